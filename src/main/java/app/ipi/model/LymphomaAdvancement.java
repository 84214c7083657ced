/*
 * Encodes the lymphoma advancement answer as a score contribution of 0 or 1, with OPTION_UNCHECKED
 * (-1) for no answer. fromTag restores a constant from its stored name. Constants are declared
 * with OPTION_UNCHECKED first, so ordinal() and getValue differ by one, and only getValue feeds
 * the score.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum LymphomaAdvancement {
    OPTION_UNCHECKED(-1),
    OPTION_1(0),
    OPTION_2(1);

    public static final LymphomaAdvancement.Companion Companion = new LymphomaAdvancement.Companion(null);
    private final int value;

    LymphomaAdvancement(int result) {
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
         * Linear search comparing the tag exactly with each name(). No match returns
         * OPTION_UNCHECKED rather than throwing as valueOf would. A null tag is stopped by the
         * parameter check before the loop.
         */
        public final LymphomaAdvancement fromTag(String tag) {
            LymphomaAdvancement lymphomaAdvancement;
            Object found;
            Intrinsics.checkNotNullParameter(tag, "tag");
            LymphomaAdvancement[] values = LymphomaAdvancement.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    if (Intrinsics.areEqual(tag, ((LymphomaAdvancement) found).name())) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            lymphomaAdvancement = (LymphomaAdvancement) found;
            return lymphomaAdvancement == null ? LymphomaAdvancement.OPTION_UNCHECKED : lymphomaAdvancement;
        }
    }
}
