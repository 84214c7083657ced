/*
 * Encodes the age answer as a score contribution of 0 or 1, with OPTION_UNCHECKED (-1) meaning
 * unanswered. fromTag turns a stored constant name back into a constant. Ordinals match getValue
 * only for the two real options.
 */
package app.ipi.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AgeGroup {
    OPTION_1(0),
    OPTION_2(1),
    OPTION_UNCHECKED(-1);

    public static final AgeGroup.Companion Companion = new AgeGroup.Companion(null);
    private final int value;

    AgeGroup(int result) {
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
         * Scans values() for a constant whose name() equals the tag exactly, case included. An
         * unknown tag yields OPTION_UNCHECKED instead of the exception valueOf would throw. A null
         * tag is rejected by the parameter check first.
         */
        public final AgeGroup fromTag(String tag) {
            AgeGroup ageGroup;
            Object found;
            Intrinsics.checkNotNullParameter(tag, "tag");
            AgeGroup[] values = AgeGroup.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    found = values[i];
                    if (Intrinsics.areEqual(tag, ((AgeGroup) found).name())) {
                        break;
                    }
                    i++;
                } else {
                    found = null;
                    break;
                }
            }
            ageGroup = (AgeGroup) found;
            return ageGroup == null ? AgeGroup.OPTION_UNCHECKED : ageGroup;
        }
    }
}
