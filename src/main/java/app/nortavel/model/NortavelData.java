/*
 * Holds the five answers of the Nortavel form as mutable enum fields, none of which may be null.
 * The main constructor and each setter reject null at once. The second constructor fills omitted
 * fields with OPTION_UNCHECKED, so a fresh form counts as incomplete for
 * NortavelCompletenessChecker. equals, hashCode and toString all read every field, so instances
 * with the same five answers are equal. Setters change fields that hashCode reads, so an
 * instance's hash changes whenever it is edited.
 */
package app.nortavel.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NortavelData {
    @NotNull
    private AgeOption age;
    @NotNull
    private NodeCountOption nodeCount;
    @NotNull
    private AdvancementOption lymphomaAdvancement;
    @NotNull
    private HemoglobinOption hemoglobinConcentration;
    @NotNull
    private LdhOption ldhActivity;

    public NortavelData(@NotNull AgeOption age, @NotNull NodeCountOption nodeCount,
        @NotNull AdvancementOption lymphomaAdvancement,
        @NotNull HemoglobinOption hemoglobinConcentration,
        @NotNull LdhOption ldhActivity) {
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(nodeCount, "nodeCount");
        Intrinsics.checkNotNullParameter(lymphomaAdvancement, "lymphomaAdvancement");
        Intrinsics.checkNotNullParameter(hemoglobinConcentration, "hemoglobinConcentration");
        Intrinsics.checkNotNullParameter(ldhActivity, "ldhActivity");
        
        this.age = age;
        this.nodeCount = nodeCount;
        this.lymphomaAdvancement = lymphomaAdvancement;
        this.hemoglobinConcentration = hemoglobinConcentration;
        this.ldhActivity = ldhActivity;
    }

    /**
     * Bit k of i chosen means the k-th option is replaced by its OPTION_UNCHECKED value, and the
     * passed argument is ignored. For example, i = 31 sets all five bits and gives an
     * all-unchecked instance, while i = 1 resets only age. The marker parameter is never read.
     */
    public NortavelData(AgeOption age, NodeCountOption nodeCount,
        AdvancementOption lymphomaAdvancement,
        HemoglobinOption hemoglobinConcentration, LdhOption ldhActivity, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
            (i & 1) != 0 ? AgeOption.OPTION_UNCHECKED : age,
            (i & 2) != 0 ? NodeCountOption.OPTION_UNCHECKED : nodeCount,
            (i & 4) != 0 ? AdvancementOption.OPTION_UNCHECKED : lymphomaAdvancement,
            (i & 8) != 0 ? HemoglobinOption.OPTION_UNCHECKED : hemoglobinConcentration,
            (i & 16) != 0 ? LdhOption.OPTION_UNCHECKED : ldhActivity
        );
    }

    @NotNull
    public final AgeOption getAge() {
        return this.age;
    }

    @NotNull
    public final NodeCountOption getNodeCount() {
        return this.nodeCount;
    }

    @NotNull
    public final AdvancementOption getLymphomaAdvancement() {
        return this.lymphomaAdvancement;
    }

    @NotNull
    public final HemoglobinOption getHemoglobinConcentration() {
        return this.hemoglobinConcentration;
    }

    @NotNull
    public final LdhOption getLdhActivity() {
        return this.ldhActivity;
    }

    /**
     * Each setter below checks for null before storing, which keeps the non-null rule the main
     * constructor sets up.
     */
    public final void setAge(@NotNull AgeOption ageOption) {
        Intrinsics.checkNotNullParameter(ageOption, "<set-?>");
        this.age = ageOption;
    }

    public final void setNodeCount(@NotNull NodeCountOption nodeCountOption) {
        Intrinsics.checkNotNullParameter(nodeCountOption, "<set-?>");
        this.nodeCount = nodeCountOption;
    }

    public final void setLymphomaAdvancement(@NotNull AdvancementOption advancementOption) {
        Intrinsics.checkNotNullParameter(advancementOption, "<set-?>");
        this.lymphomaAdvancement = advancementOption;
    }

    public final void setHemoglobinConcentration(@NotNull HemoglobinOption hemoglobinOption) {
        Intrinsics.checkNotNullParameter(hemoglobinOption, "<set-?>");
        this.hemoglobinConcentration = hemoglobinOption;
    }

    public final void setLdhActivity(@NotNull LdhOption ldhOption) {
        Intrinsics.checkNotNullParameter(ldhOption, "<set-?>");
        this.ldhActivity = ldhOption;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing enum fields by identity is enough, because each enum constant exists only
        // once.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NortavelData)) {
            return false;
        }
        NortavelData nortavelData = (NortavelData) other;
        if (this.age != nortavelData.age) {
            return false;
        }
        if (this.nodeCount != nortavelData.nodeCount) {
            return false;
        }
        if (this.lymphomaAdvancement != nortavelData.lymphomaAdvancement) {
            return false;
        }
        if (this.hemoglobinConcentration != nortavelData.hemoglobinConcentration) {
            return false;
        }
        return this.ldhActivity == nortavelData.ldhActivity;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, matching the fields
        // equals compares. If a field is added, keep the two in step. Enum hashCode is
        // identity-based, so the value can differ from one run to the next.
        return (((this.age.hashCode() * 31 + this.nodeCount.hashCode()) * 31 + this.lymphomaAdvancement.hashCode()) * 31
                + this.hemoglobinConcentration.hashCode()) * 31 + this.ldhActivity.hashCode();
    }

    @Override
    public String toString() {
        // The enums here do not override toString, so each field prints as its constant name, such
        // as OPTION_1.
        return "NortavelData(age=" + this.age + ", nodeCount=" + this.nodeCount + ", lymphomaAdvancement="
                + this.lymphomaAdvancement + ", hemoglobinConcentration=" + this.hemoglobinConcentration
                + ", ldhActivity=" + this.ldhActivity + ")";
    }
}
