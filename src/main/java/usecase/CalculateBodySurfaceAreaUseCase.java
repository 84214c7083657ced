/*
 * Reads the three inputs when execute is called and returns a Single built by createSingle. Its
 * work computes the area and the optional dose into one PririLixAreaResult.
 */
package usecase;

import app.base.SingleUseCase;
import app.pririlix.PositiveValueChecker;
import app.pririlix.PririLixAreaInput;
import app.pririlix.PririLixAreaResult;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body surface area by Mosteller, √(height [cm] × weight [kg] / 3600) in m², and the dose for that
 * area when a dose per m² was entered (null otherwise).
 */
public class CalculateBodySurfaceAreaUseCase extends SingleUseCase {

    public Single<PririLixAreaResult> execute(PririLixAreaInput input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The presenter keeps editing its input, so the values are read now.
        final int height = input.getHeight();
        final float bodyWeight = input.getBodyWeight();
        final float dosePerSquareMeter = input.getMedicineDose();
        return createSingle(() -> {
            // Height times weight is done in double. For example, 170 cm and 68 kg give √(11560 /
            // 3600) = √3.211 ≈ 1.792 m².
            float area = (float) Math.sqrt(height * (double) bodyWeight / 3600);
            // With that area, a dose of 100 per m² gives about 179.2; a dose that isPositive
            // rejects gives null.
            Float dose = PositiveValueChecker.INSTANCE.isPositive(dosePerSquareMeter) ? area * dosePerSquareMeter : null;
            return new PririLixAreaResult(area, dose);
        });
    }
}
