/*
 * Immutable result that pairs an area with a dose, which may be null, and compares by value.
 */
package app.pririlix;

import kotlin.jvm.internal.Intrinsics;

public final class PririLixAreaResult {
    private final float area;
    /**
     * The dose is boxed so it can be null. equals uses Intrinsics.areEqual, which treats two nulls
     * as equal, and hashCode maps a null dose to 0.
     */
    private final Float dose;

    public PririLixAreaResult(float area, Float dose) {
        this.area = area;
        this.dose = dose;
    }

    public final float getArea() {
        return this.area;
    }

    public final Float getDose() {
        return this.dose;
    }

    @Override
    public String toString() {
        return "PririLixAreaResult(area=" + this.area + ", dose=" + this.dose + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PririLixAreaResult)) {
            return false;
        }
        PririLixAreaResult pririLixAreaResult = (PririLixAreaResult) obj;
        // Float.compare keeps equals consistent with the floatToIntBits hash for NaN and signed
        // zero.
        if (Float.compare(this.area, pririLixAreaResult.area) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.dose, pririLixAreaResult.dose);
    }

    @Override
    public int hashCode() {
        // The hash is bits(area)*31 plus the dose hash; for example, area 0.0 with a null dose
        // gives 0.
        int areaHash = Float.floatToIntBits(this.area) * 31;
        Float dose = this.dose;
        return areaHash + (dose == null ? 0 : dose.hashCode());
    }
}
