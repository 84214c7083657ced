/*
 * Encodes the out-of-node locations answer as 0 or 1, with OPTION_UNCHECKED (-1) meaning
 * unanswered. IpiRiskCalculator adds it, and IpiValidator requires it, only when the age group is
 * OPTION_2. OPTION_UNCHECKED is declared first, so ordinal() is getValue plus one.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OutOfNodeLocations {
    OPTION_UNCHECKED(-1),
    OPTION_1(0),
    OPTION_2(1);

    public static final OutOfNodeLocations.Companion Companion = new OutOfNodeLocations.Companion(null);
    private final int value;

    OutOfNodeLocations(int result) {
        this.value = result;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matches the tag exactly against each constant's name(). An unmatched tag returns
         * OPTION_UNCHECKED rather than throwing, and a null tag fails the parameter check first.
         */
        public final OutOfNodeLocations fromTag(String tag) {
            OutOfNodeLocations outOfNodeLocations;
            Object found;
            Intrinsics.checkNotNullParameter(tag, "tag");
            OutOfNodeLocations[] values = OutOfNodeLocations.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    if (Intrinsics.areEqual(tag, ((OutOfNodeLocations) found).name())) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            outOfNodeLocations = (OutOfNodeLocations) found;
            return outOfNodeLocations == null ? OutOfNodeLocations.OPTION_UNCHECKED : outOfNodeLocations;
        }
    }
}
