/*
 * Enum whose constants carry a float coefficient returned by getValue; OPTION_UNCHECKED holds -1
 * and marks a sex not yet chosen.
 */
package gfr2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Sex {
    /**
     * Every constant passes mask 2, so all labels end up null.
     */
    OPTION_1(0.85f, null, 2, null),
    OPTION_2(1.0f, null, 2, null),
    OPTION_UNCHECKED(-1.0f, null, 2, null);

    private final float coefficient;
    private final String label;

    Sex(float coefficient, String label) {
        this.coefficient = coefficient;
        this.label = label;
    }

    public final float getValue() {
        return this.coefficient;
    }

    // Bit 2 of the mask selects a null label.
    Sex(float coefficient, String label, int mask, DefaultConstructorMarker marker) {
        this(coefficient, (mask & 2) != 0 ? null : label);
    }
}
