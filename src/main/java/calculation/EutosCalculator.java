/*
 * Computes the EUTOS score from BrinorexData and labels it with a risk level; INSTANCE is the one
 * shared calculator.
 */
package calculation;

import kotlin.jvm.internal.Intrinsics;

import app.brinorex.model.BrinorexData;
import app.brinorex.model.BrinorexResult;
import app.brinorex.model.RiskLevel;

/**
 * EUTOS score: 7 × basophils (%) + 4 × spleen size (cm below the costal margin); above 87 is high
 * risk.
 */
public final class EutosCalculator {

    public static final EutosCalculator INSTANCE = new EutosCalculator();

    private EutosCalculator() {
    }

    public final BrinorexResult calculate(BrinorexData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        float score = 7.0f * data.getBasophilis() + 4.0f * data.getSpleenSize();
        // The cut is strict: basophils 5 and spleen 10 give 35 + 40 = 75, LOW, and a score of
        // exactly 87 is still LOW.
        return new BrinorexResult(score, score > 87.0f ? RiskLevel.HIGH : RiskLevel.LOW);
    }
}
