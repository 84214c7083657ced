/*
 * Encodes the LDH activity answer as a score contribution of 0 or 1, with OPTION_UNCHECKED (-1)
 * meaning unanswered. fromTag restores a constant from its stored name. OPTION_UNCHECKED is
 * declared first, so ordinal() equals getValue plus one; only getValue gives the score.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LdhActivity {
    OPTION_UNCHECKED(-1),
    OPTION_1(0),
    OPTION_2(1);

    public static final LdhActivity.Companion Companion = new LdhActivity.Companion(null);
    private final int value;

    LdhActivity(int result) {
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
         * Compares the tag with each constant's name() in declaration order, case-sensitively. A
         * tag with no match returns OPTION_UNCHECKED instead of throwing as valueOf would, and a
         * null tag fails the parameter check.
         */
        public final LdhActivity fromTag(String tag) {
            LdhActivity ldhActivity;
            Object found;
            Intrinsics.checkNotNullParameter(tag, "tag");
            LdhActivity[] values = LdhActivity.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    if (Intrinsics.areEqual(tag, ((LdhActivity) found).name())) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            ldhActivity = (LdhActivity) found;
            return ldhActivity == null ? LdhActivity.OPTION_UNCHECKED : ldhActivity;
        }
    }
}
