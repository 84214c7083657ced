/*
 * Adds up the seven PlasmicData answers and bands the total into a RiskLevel, returning both as a
 * PlasmicResult in a Single from createSingle.
 */
package usecase;

import app.base.SingleUseCase;
import app.config.PlasmicData;
import app.config.PlasmicResult;
import app.config.RiskLevel;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class CalculatePlasmicUseCase extends SingleUseCase {
    /**
     * The PLASMIC score is the sum of the seven items' values: 0-4 low, 5 intermediate, 6-7 high.
     */
    public Single<PlasmicResult> execute(PlasmicData data) {
        Intrinsics.checkNotNullParameter(data, "argument");
        return createSingle(() -> {
            int score = data.getFirstValue().getValue() + data.getSecondValue().getValue()
                    + data.getThirdValue().getValue() + data.getFourthValue().getValue()
                    + data.getFifthValue().getValue() + data.getSixthValue().getValue()
                    + data.getSeventhValue().getValue();
            // The bands are tested from the low end. A total of 5 fails score <= 4, matches score
            // == 5 and gives MEDIUM, while 6 or 7 falls through to HIGH. A total outside 0-7 still
            // lands in LOW or HIGH.
            return new PlasmicResult(score, score <= 4 ? RiskLevel.LOW : score == 5 ? RiskLevel.MEDIUM : RiskLevel.HIGH);
        });
    }
}
