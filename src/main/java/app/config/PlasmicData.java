/*
 * Mutable holder for seven two-choice option settings, one field per option enum, each read and
 * written through its own getter and setter. The masked constructor resolves defaults and then
 * delegates to the plain one, which stores arguments unchanged. equals and hashCode both walk all
 * seven fields in declaration order, so instances holding the same choices are equal and hash
 * alike. Since setters change those fields, an instance's hash changes after any setter call.
 */
package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlasmicData {
    private FirstValueOption firstValue;
    private SecondValueOption secondValue;
    private ThirdValueOption thirdValue;
    private FourthValueOption fourthValue;
    private FifthValueOption fifthValue;
    private SixthValueOption sixthValue;
    private SeventhValueOption seventhValue;

    /**
     * Stores arguments as passed without null checks, so hashCode later needs every field to be
     * non-null.
     */
    public PlasmicData(FirstValueOption firstValue, SecondValueOption secondValue, ThirdValueOption thirdValue,
            FourthValueOption fourthValue, FifthValueOption fifthValue, SixthValueOption sixthValue,
            SeventhValueOption seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    // Each set bit in defaultsMask replaces the matching argument with its OPTION_1 default.
    public PlasmicData(FirstValueOption firstValue, SecondValueOption secondValue, ThirdValueOption thirdValue,
            FourthValueOption fourthValue, FifthValueOption fifthValue, SixthValueOption sixthValue,
            SeventhValueOption seventhValue, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map to the seven arguments in order, and higher
        // bits are ignored. For example, mask 0x05 forces firstValue and thirdValue to OPTION_1
        // and keeps the other five arguments as given. The marker argument is not read.
        this((defaultsMask & 1) != 0 ? FirstValueOption.OPTION_1 : firstValue,
                (defaultsMask & 2) != 0 ? SecondValueOption.OPTION_1 : secondValue,
                (defaultsMask & 4) != 0 ? ThirdValueOption.OPTION_1 : thirdValue,
                (defaultsMask & 8) != 0 ? FourthValueOption.OPTION_1 : fourthValue,
                (defaultsMask & 0x10) != 0 ? FifthValueOption.OPTION_1 : fifthValue,
                (defaultsMask & 0x20) != 0 ? SixthValueOption.OPTION_1 : sixthValue,
                (defaultsMask & 0x40) != 0 ? SeventhValueOption.OPTION_1 : seventhValue);
    }

    public final FifthValueOption getFifthValue() {
        return fifthValue;
    }

    public final FirstValueOption getFirstValue() {
        return firstValue;
    }

    public final FourthValueOption getFourthValue() {
        return fourthValue;
    }

    public final SecondValueOption getSecondValue() {
        return secondValue;
    }

    public final SeventhValueOption getSeventhValue() {
        return seventhValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, instanceof matches exactly this type, and it also makes
        // equals(null) return false.
        if (!(o instanceof PlasmicData)) {
            return false;
        }
        PlasmicData other = (PlasmicData) o;
        // Enum constants are single instances, so reference comparison is exact and a null field
        // compares without throwing.
        if (firstValue != other.firstValue) {
            return false;
        }
        if (secondValue != other.secondValue) {
            return false;
        }
        if (thirdValue != other.thirdValue) {
            return false;
        }
        if (fourthValue != other.fourthValue) {
            return false;
        }
        if (fifthValue != other.fifthValue) {
            return false;
        }
        if (sixthValue != other.sixthValue) {
            return false;
        }
        return seventhValue == other.seventhValue;
    }

    public final SixthValueOption getSixthValue() {
        return sixthValue;
    }

    public final ThirdValueOption getThirdValue() {
        return thirdValue;
    }

    /**
     * Setters accept null; a null field still works in equals and toString but makes hashCode
     * throw.
     */
    public final void setFifthValue(FifthValueOption fifthValue) {
        this.fifthValue = fifthValue;
    }

    @Override
    public int hashCode() {
        // Folds the seven field hashes with multiplier 31 in declaration order, matching the
        // fields equals compares. Enum hashes come from object identity, so the value can differ
        // between JVM runs.
        return (((((firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + thirdValue.hashCode()) * 31
                + fourthValue.hashCode()) * 31 + fifthValue.hashCode()) * 31 + sixthValue.hashCode()) * 31
                + seventhValue.hashCode();
    }

    public final void setFirstValue(FirstValueOption firstValue) {
        this.firstValue = firstValue;
    }

    public final void setFourthValue(FourthValueOption fourthValue) {
        this.fourthValue = fourthValue;
    }

    public final void setSecondValue(SecondValueOption secondValue) {
        this.secondValue = secondValue;
    }

    public final void setSeventhValue(SeventhValueOption seventhValue) {
        this.seventhValue = seventhValue;
    }

    public final void setSixthValue(SixthValueOption sixthValue) {
        this.sixthValue = sixthValue;
    }

    public final void setThirdValue(ThirdValueOption thirdValue) {
        this.thirdValue = thirdValue;
    }

    @Override
    public String toString() {
        // Enum values print by constant name, in declaration order.
        return "PlasmicData(firstValue=" + firstValue + ", secondValue=" + secondValue + ", thirdValue=" + thirdValue
                + ", fourthValue=" + fourthValue + ", fifthValue=" + fifthValue + ", sixthValue=" + sixthValue
                + ", seventhValue=" + seventhValue + ")";
    }
}
