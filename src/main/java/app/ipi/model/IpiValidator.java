/*
 * Checks that an IpiData has every answer the risk calculation needs for its age group.
 */
package app.ipi.model;

import kotlin.jvm.internal.Intrinsics;

public final class IpiValidator {

    public static final IpiValidator INSTANCE;

    private IpiValidator() {}

    static {
        INSTANCE = new IpiValidator();
    }

    // Out-of-node locations are only required for the second age group.
    public final boolean isValid(IpiData ipiData) {
        Intrinsics.checkNotNullParameter(ipiData, "ipiData");
        // Since & binds tighter than |, the bracket means the age is OPTION_1, or the age is
        // OPTION_2 with out-of-node locations set. ECOG, advancement and LDH are required in every
        // case, and an unchecked age always fails.
        return (ipiData.getAge() == AgeGroup.OPTION_1 | ipiData.getAge() == AgeGroup.OPTION_2 & ipiData.getLymphomaOutOfNodeLocations() != OutOfNodeLocations.OPTION_UNCHECKED) & ipiData.getEcog() != EcogScore.OPTION_UNCHECKED & ipiData.getLymphomaAdvancement() != LymphomaAdvancement.OPTION_UNCHECKED & ipiData.getLdhActivity() != LdhActivity.OPTION_UNCHECKED;
    }
}
