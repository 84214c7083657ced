/*
 * Holds the five answers of the IPI form in mutable enum fields that IpiRiskCalculator and
 * IpiValidator read through the getters. No field may be null: the constructor and every setter
 * check their argument, and an unanswered item is stored as its type's OPTION_UNCHECKED instead.
 * equals and hashCode cover all five fields, so two instances with the same answers are equal.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IpiData {

    private AgeGroup age;

    private EcogScore ecog;

    private LymphomaAdvancement lymphomaAdvancement;

    private OutOfNodeLocations lymphomaOutOfNodeLocations;

    private LdhActivity ldhActivity;

    public IpiData(AgeGroup ageGroup, EcogScore ecogScore, LymphomaAdvancement lymphomaAdvancement, OutOfNodeLocations outOfNodeLocations, LdhActivity ldhActivity) {
        Intrinsics.checkNotNullParameter(ageGroup, "age");
        Intrinsics.checkNotNullParameter(ecogScore, "ecog");
        Intrinsics.checkNotNullParameter(lymphomaAdvancement, "lymphomaAdvancement");
        Intrinsics.checkNotNullParameter(outOfNodeLocations, "lymphomaOutOfNodeLocations");
        Intrinsics.checkNotNullParameter(ldhActivity, "ldhActivity");
        this.age = ageGroup;
        this.ecog = ecogScore;
        this.lymphomaAdvancement = lymphomaAdvancement;
        this.lymphomaOutOfNodeLocations = outOfNodeLocations;
        this.ldhActivity = ldhActivity;
    }

    // Each bit of the mask selects the unchecked default for one argument.
    public IpiData(AgeGroup ageGroup, EcogScore ecogScore, LymphomaAdvancement lymphomaAdvancement, OutOfNodeLocations outOfNodeLocations, LdhActivity ldhActivity, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 5 (bits 1 and 4) replaces age and lymphoma advancement with
        // OPTION_UNCHECKED and keeps the other three arguments. Because the substitution happens
        // before the checking constructor runs, masked arguments may be passed as null.
        this((i & 1) != 0 ? AgeGroup.OPTION_UNCHECKED : ageGroup, (i & 2) != 0 ? EcogScore.OPTION_UNCHECKED : ecogScore, (i & 4) != 0 ? LymphomaAdvancement.OPTION_UNCHECKED : lymphomaAdvancement, (i & 8) != 0 ? OutOfNodeLocations.OPTION_UNCHECKED : outOfNodeLocations, (i & 16) != 0 ? LdhActivity.OPTION_UNCHECKED : ldhActivity);
    }

    public final AgeGroup getAge() {
        return this.age;
    }

    public final EcogScore getEcog() {
        return this.ecog;
    }

    public final LdhActivity getLdhActivity() {
        return this.ldhActivity;
    }

    public final LymphomaAdvancement getLymphomaAdvancement() {
        return this.lymphomaAdvancement;
    }

    public final OutOfNodeLocations getLymphomaOutOfNodeLocations() {
        return this.lymphomaOutOfNodeLocations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IpiData)) {
            return false;
        }
        IpiData ipiData = (IpiData) obj;
        // Each enum constant is a single instance, so reference comparison is enough for every
        // field.
        if (this.age != ipiData.age) {
            return false;
        }
        if (this.ecog != ipiData.ecog) {
            return false;
        }
        if (this.lymphomaAdvancement != ipiData.lymphomaAdvancement) {
            return false;
        }
        if (this.lymphomaOutOfNodeLocations != ipiData.lymphomaOutOfNodeLocations) {
            return false;
        }
        if (this.ldhActivity != ipiData.ldhActivity) {
            return false;
        }
        return true;
    }

    /**
     * Each setter replaces one answer in place and rejects null, which keeps the non-null rule
     * that the calculator and validator depend on.
     */
    public final void setAge(AgeGroup ageGroup) {
        Intrinsics.checkNotNullParameter(ageGroup, "<set-?>");
        this.age = ageGroup;
    }

    public final void setEcog(EcogScore ecogScore) {
        Intrinsics.checkNotNullParameter(ecogScore, "<set-?>");
        this.ecog = ecogScore;
    }

    public final void setLdhActivity(LdhActivity ldhActivity) {
        Intrinsics.checkNotNullParameter(ldhActivity, "<set-?>");
        this.ldhActivity = ldhActivity;
    }

    @Override
    public int hashCode() {
        // Combines the five fields with the usual factor of 31. Enum hash codes are
        // identity-based, so the result differs between JVM runs. Changing a field after storing
        // the object in a hash-based collection changes its hash there.
        return (((this.age.hashCode() * 31 + this.ecog.hashCode()) * 31 + this.lymphomaAdvancement.hashCode()) * 31 + this.lymphomaOutOfNodeLocations.hashCode()) * 31 + this.ldhActivity.hashCode();
    }

    public final void setLymphomaAdvancement(LymphomaAdvancement lymphomaAdvancement) {
        Intrinsics.checkNotNullParameter(lymphomaAdvancement, "<set-?>");
        this.lymphomaAdvancement = lymphomaAdvancement;
    }

    public final void setLymphomaOutOfNodeLocations(OutOfNodeLocations outOfNodeLocations) {
        Intrinsics.checkNotNullParameter(outOfNodeLocations, "<set-?>");
        this.lymphomaOutOfNodeLocations = outOfNodeLocations;
    }

    @Override
    public String toString() {
        // Example output: IpiData(age=OPTION_1, ecog=OPTION_2, lymphomaAdvancement=OPTION_1,
        // lymphomaOutOfNodeLocations=OPTION_UNCHECKED, ldhActivity=OPTION_2).
        return "IpiData(age=" + this.age + ", ecog=" + this.ecog + ", lymphomaAdvancement=" + this.lymphomaAdvancement + ", lymphomaOutOfNodeLocations=" + this.lymphomaOutOfNodeLocations + ", ldhActivity=" + this.ldhActivity + ")";
    }
}
