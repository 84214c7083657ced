/*
 * Serializable so that it can travel in a fragment's Bundle arguments; it is fixed once built.
 */
package model;

import java.io.Serializable;

/**
 * The patient's factors that raise the risk of febrile neutropenia: the first one (age of 65 or
 * more) and how many of the others are present.
 */
public final class FactorData implements Serializable {
    private final boolean firstFactor;
    private final int factorCount;

    public FactorData(boolean firstFactor, int factorCount) {
        this.firstFactor = firstFactor;
        this.factorCount = factorCount;
    }

    /**
     * With a schema of 10-20% risk, any factor of the patient raises the risk above 20%.
     */
    public final boolean isHigherThanTwenty() {
        // With firstFactor false and factorCount 0 the result is false; either factor alone gives
        // true, and a negative count counts as no factor.
        return firstFactor || factorCount > 0;
    }
}
