/*
 * A mutable holder of six answers, one per Option enum, read through its optionX methods and
 * changed in place through setters. FormValidator reads it to decide whether the form is complete.
 * Because the setters change this same object, every holder of a reference sees the new answers at
 * once.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Answers of the Durie-Salmon form; OPTION_UNCHECKED marks a question not answered yet.
 */
public final class FormData {
    private OptionA optionA;
    private OptionB optionB;
    private OptionC optionC;
    private OptionD optionD;
    private OptionE optionE;
    private OptionF optionF;

    public FormData(OptionA optionA, OptionB optionB, OptionC optionC, OptionD optionD, OptionE optionE, OptionF optionF) {
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
    }

    // Each set bit of mask (1 = optionA ... 32 = optionF) replaces the argument with OPTION_UNCHECKED.
    public FormData(OptionA optionA, OptionB optionB, OptionC optionC, OptionD optionD, OptionE optionE, OptionF optionF, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (1 + 4) sets optionA and optionC to OPTION_UNCHECKED and keeps the other
        // four arguments, so Kotlin callers can omit any subset of the answers.
        this((mask & 1) != 0 ? OptionA.OPTION_UNCHECKED : optionA, (mask & 2) != 0 ? OptionB.OPTION_UNCHECKED : optionB,
                (mask & 4) != 0 ? OptionC.OPTION_UNCHECKED : optionC, (mask & 8) != 0 ? OptionD.OPTION_UNCHECKED : optionD,
                (mask & 16) != 0 ? OptionE.OPTION_UNCHECKED : optionE, (mask & 32) != 0 ? OptionF.OPTION_UNCHECKED : optionF);
    }

    public final OptionA optionA() {
        return this.optionA;
    }

    public final OptionB optionB() {
        return this.optionB;
    }

    public final OptionC optionC() {
        return this.optionC;
    }

    public final OptionD optionD() {
        return this.optionD;
    }

    public final OptionE optionE() {
        return this.optionE;
    }

    public final OptionF optionF() {
        return this.optionF;
    }

    /**
     * The setters accept any value, null included; no check runs here.
     */
    public final void setOptionA(OptionA optionA) {
        this.optionA = optionA;
    }

    public final void setOptionB(OptionB optionB) {
        this.optionB = optionB;
    }

    public final void setOptionC(OptionC optionC) {
        this.optionC = optionC;
    }

    public final void setOptionD(OptionD optionD) {
        this.optionD = optionD;
    }

    public final void setOptionE(OptionE optionE) {
        this.optionE = optionE;
    }

    public final void setOptionF(OptionF optionF) {
        this.optionF = optionF;
    }
}
