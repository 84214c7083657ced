/*
 * Mutable holder of height, body weight and medicine dose, with equals, hashCode and toString
 * based on the values. InputValidator reads the height and weight from it. Because the setters
 * change fields that equals and hashCode use, an instance must not be mutated while it is a key in
 * a hash-based collection.
 */
package app.pririlix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PririLixAreaInput {
    private float bodyWeight;
    private int height;
    private float medicineDose;

    public PririLixAreaInput(int height, float bodyWeight, float medicineDose) {
        this.height = height;
        this.bodyWeight = bodyWeight;
        this.medicineDose = medicineDose;
    }

    public final float getBodyWeight() {
        return this.bodyWeight;
    }

    public final int getHeight() {
        return this.height;
    }

    public final float getMedicineDose() {
        return this.medicineDose;
    }

    public final void setBodyWeight(float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setMedicineDose(float medicineDose) {
        this.medicineDose = medicineDose;
    }

    @Override
    public String toString() {
        // The text uses the label PririLixAreaInputData instead of the class name.
        return "PririLixAreaInputData(height=" + this.height + ", bodyWeight=" + this.bodyWeight + ", medicineDose=" + this.medicineDose + ')';
    }

    // Each set bit of mask replaces the matching argument with its default (-1).
    public PririLixAreaInput(int height, float bodyWeight, float medicineDose, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, which gives height -1 and dose -1.0 while
        // bodyWeight keeps its argument; the marker is not read.
        this((mask & 1) != 0 ? -1 : height, (mask & 2) != 0 ? -1.0f : bodyWeight, (mask & 4) != 0 ? -1.0f : medicineDose);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PririLixAreaInput)) {
            return false;
        }
        PririLixAreaInput pririLixAreaInput = (PririLixAreaInput) obj;
        if (this.height != pririLixAreaInput.height) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // floatToIntBits values used in hashCode.
        if (Float.compare(this.bodyWeight, pririLixAreaInput.bodyWeight) != 0) {
            return false;
        }
        return Float.compare(this.medicineDose, pririLixAreaInput.medicineDose) == 0;
    }

    @Override
    public int hashCode() {
        // The int arithmetic wraps silently on overflow. For example, height 1 with both floats
        // 0.0 gives (1*31+0)*31+0 = 961.
        return (((this.height * 31) + Float.floatToIntBits(this.bodyWeight)) * 31) + Float.floatToIntBits(this.medicineDose);
    }
}
