/*
 * Decides whether a NortavelData has all five answers filled in. It returns true only when none of
 * age, node count, advancement, hemoglobin or LDH is OPTION_UNCHECKED. It keeps no state and is
 * used through the single INSTANCE.
 */
package app.nortavel.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NortavelCompletenessChecker {
    @NotNull
    public static final NortavelCompletenessChecker INSTANCE = new NortavelCompletenessChecker();

    private NortavelCompletenessChecker() {
    }

    public final boolean isComplete(@NotNull NortavelData nortavelData) {
        Intrinsics.checkNotNullParameter(nortavelData, "nortavelData");
        
        // The & operator evaluates all five comparisons before combining them, and one unchecked
        // field makes the result false. For example, age OPTION_1 with ldhActivity
        // OPTION_UNCHECKED gives false.
        return (nortavelData.getAge() != AgeOption.OPTION_UNCHECKED) &
               (nortavelData.getNodeCount() != NodeCountOption.OPTION_UNCHECKED) &
               (nortavelData.getLymphomaAdvancement() != AdvancementOption.OPTION_UNCHECKED) &
               (nortavelData.getHemoglobinConcentration() != HemoglobinOption.OPTION_UNCHECKED) &
               (nortavelData.getLdhActivity() != LdhOption.OPTION_UNCHECKED);
    }
}
