/*
 * Mutable holder for a single float result, compared with Float.compare and hashed by
 * floatToIntBits, so NaN equals NaN.
 */
package gfr2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GfrResult {

    private float value;

    public GfrResult(float value) {
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GfrResult)) {
            return false;
        }
        GfrResult gfrResult = (GfrResult) obj;
        return Float.compare(value, gfrResult.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value);
    }

    @Override
    public String toString() {
        return "GfrResult(value=" + value + ")";
    }

    // Bit 1 of the mask selects the default value 0.
    public GfrResult(float value, int mask, DefaultConstructorMarker marker) {
        // With mask 1, a passed 12.5f is discarded and the result starts at 0; with mask 0, the
        // 12.5f is kept.
        this((mask & 1) != 0 ? 0.0f : value);
    }
}
