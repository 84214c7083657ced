/*
 * Encodes the ECOG answer as a score contribution of 0 or 1, with OPTION_UNCHECKED (-1) standing
 * for no answer. fromTag maps a stored constant name back to its constant. Because
 * OPTION_UNCHECKED is declared last, its ordinal is 2 while its value is -1.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum EcogScore {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_UNCHECKED(-1);

    public static final EcogScore.Companion Companion = new EcogScore.Companion(null);
    private final int value;

    EcogScore(int result) {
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
         * Linear search comparing the tag with each name() exactly. A tag that matches no constant
         * returns OPTION_UNCHECKED rather than throwing; a null tag fails the parameter check
         * before the search.
         */
        public final EcogScore fromTag(String tag) {
            EcogScore ecogScore;
            Object found;
            Intrinsics.checkNotNullParameter(tag, "tag");
            EcogScore[] values = EcogScore.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    if (Intrinsics.areEqual(tag, ((EcogScore) found).name())) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            ecogScore = (EcogScore) found;
            return ecogScore == null ? EcogScore.OPTION_UNCHECKED : ecogScore;
        }
    }
}
