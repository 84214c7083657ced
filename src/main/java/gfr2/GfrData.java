/*
 * Mutable holder for five calculation inputs: serum creatinine level, body weight, age, sex and
 * unit. The mask constructor starts unset inputs at markers, -1 for the numbers and
 * OPTION_UNCHECKED for sex, which GfrValidator reads as not yet entered. The setters then let
 * those inputs be filled in place. Equality and hashing cover all five fields.
 */
package gfr2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import units.CalculatorUnit;

public final class GfrData {

    private float serumCreatinineLevel;
    private float bodyWeight;
    private int age;
    private Sex sex;
    private CalculatorUnit unit;

    public GfrData(float serumCreatinineLevel, float bodyWeight, int age, Sex sex, CalculatorUnit unit) {
        // Only the two reference arguments are null-checked; the numeric fields accept any value,
        // including the -1 markers.
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.serumCreatinineLevel = serumCreatinineLevel;
        this.bodyWeight = bodyWeight;
        this.age = age;
        this.sex = sex;
        this.unit = unit;
    }

    public final int getAge() {
        return age;
    }

    public final float getBodyWeight() {
        return bodyWeight;
    }

    public final float getSerumCreatinineLevel() {
        return serumCreatinineLevel;
    }

    public final Sex getSex() {
        return sex;
    }

    public final CalculatorUnit getUnit() {
        return unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GfrData)) {
            return false;
        }
        GfrData gfrData = (GfrData) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(serumCreatinineLevel, gfrData.serumCreatinineLevel) != 0) {
            return false;
        }
        if (Float.compare(bodyWeight, gfrData.bodyWeight) != 0) {
            return false;
        }
        if (age != gfrData.age) {
            return false;
        }
        // Sex is an enum, so comparing by identity is exact; unit is also compared by reference.
        if (sex != gfrData.sex) {
            return false;
        }
        return unit == gfrData.unit;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final void setBodyWeight(float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public final void setSerumCreatinineLevel(float serumCreatinineLevel) {
        this.serumCreatinineLevel = serumCreatinineLevel;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, floats by their raw bits. Because every
        // field is mutable, changing one after the instance is stored in a hash-based collection
        // leaves it under a stale hash.
        return (((((((Float.floatToIntBits(serumCreatinineLevel) * 31) + Float.floatToIntBits(bodyWeight)) * 31) + age) * 31) + sex.hashCode()) * 31) + unit.hashCode();
    }

    public final void setSex(Sex sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.sex = sex;
    }

    public final void setUnit(CalculatorUnit calculatorUnit) {
        Intrinsics.checkNotNullParameter(calculatorUnit, "<set-?>");
        this.unit = calculatorUnit;
    }

    @Override
    public String toString() {
        return "GfrData(serumCreatinineLevel=" + serumCreatinineLevel + ", bodyWeight=" + bodyWeight + ", age=" + age + ", sex=" + sex + ", unit=" + this.unit + ")";
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public GfrData(float serumCreatinineLevel, float bodyWeight, int age, Sex sex, CalculatorUnit calculatorUnit, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so bodyWeight and age become -1 while serum
        // creatinine, sex and unit keep the passed values; bit 16 gives MILLIGRAMS_PER_DECILITER.
        this((mask & 1) != 0 ? -1.0f : serumCreatinineLevel, (mask & 2) == 0 ? bodyWeight : -1.0f, (mask & 4) != 0 ? -1 : age, (mask & 8) != 0 ? Sex.OPTION_UNCHECKED : sex, (mask & 16) != 0 ? CalculatorUnit.MILLIGRAMS_PER_DECILITER : calculatorUnit);
    }
}
