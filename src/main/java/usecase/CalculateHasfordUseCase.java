/*
 * Weighs the MiralinData answers into one float score, returned as a Single from the base class's
 * createSingle; a null argument fails at once, before any Single exists.
 */
package usecase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.base.SingleUseCase;

import miralin.MiralinData;

public class CalculateHasfordUseCase extends SingleUseCase {

    public Single<Float> execute(MiralinData miralinData) {
        Intrinsics.checkNotNullParameter(miralinData, "miralinData");
        return createSingle(() -> scoreOf(miralinData));
    }

    /**
     * Hasford score: (0.6666 age + 0.042 spleen [cm] + 0.0584 blasts [%] + 0.0413 eosinophils
     * + 0.2039 basophils + 1.0956 platelets) x 1000, each choice taken as its value (0 or 1).
     */
    private static float scoreOf(MiralinData data) {
        // Example: age 1, spleen 10, blasts 2 and the other choices 0 give 0.6666 + 0.42 + 0.1168
        // = 1.2034, so about 1203.4.
        return (0.6666f * data.getAge().getValue() + 0.042f * data.getSpleenPosition() + 0.0584f * data.getBlasts()
                + 0.0413f * data.getEosinophilis().getValue() + 0.2039f * data.getBasophilis().getValue()
                + 1.0956f * data.getPlatelets().getValue()) * 1000f;
    }
}
