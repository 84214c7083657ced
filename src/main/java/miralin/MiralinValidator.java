/*
 * Reports a MiralinData as complete only when none of the six answers is at its unset marker.
 */
package miralin;

import kotlin.jvm.internal.Intrinsics;

public final class MiralinValidator {
    public static final MiralinValidator INSTANCE = new MiralinValidator();

    private MiralinValidator() {
    }

    public final boolean isComplete(MiralinData miralinData) {
        Intrinsics.checkNotNullParameter((Object)miralinData, "miralinData");
        // The non-short-circuit & evaluates all six getters; any single unset answer returns
        // false.
        if (!(miralinData.getAge().getValue() != -1 & miralinData.getBasophilis().getValue() != -1 & miralinData.getEosinophilis().getValue() != -1 & miralinData.getPlatelets().getValue() != -1 & miralinData.getBlasts() != -1.0f & miralinData.getSpleenPosition() != -1.0f)) {
            return false;
        }
        return true;
    }
}
