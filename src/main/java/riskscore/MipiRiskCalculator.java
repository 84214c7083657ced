/*
 * Scores by a weighted sum of age, the ECOG value, log10 of the LDH ratio and log10 of WBC. Both
 * steps depend only on their input.
 */
package riskscore;

import kotlin.jvm.internal.Intrinsics;

import mipi.model.MipiData;
import mipi.model.MipiResult;
import mipi.model.RiskLevel;

/**
 * Calculates the MIPI score and its risk level.
 */
public final class MipiRiskCalculator {
    public static final MipiRiskCalculator INSTANCE = new MipiRiskCalculator();

    public final MipiResult calculate(MipiData mipiData) {
        Intrinsics.checkNotNullParameter(mipiData, "mipiData");
        // Example: age 60, ECOG value 0, LDH ratio 1 and WBC 10 give 2.121 + 0 + 0 + 0.9393 =
        // 3.06, which is LOW.
        double score = (0.03535d * ((double) mipiData.getAge()) +
                (double) mipiData.getEcog().getValue() + 1.367d * Math.log10(((double) mipiData.getLdhActivity()) / mipiData.getLdh())
                + 0.9393d * Math.log10(mipiData.getWbc()));
        return new MipiResult(score, MipiRiskCalculator.INSTANCE.classify(score));
    }

    /**
     * Performs risk classification.
     */
    public final RiskLevel classify(double score) {
        // A score of exactly 6.2 meets the first test and is HIGH. NaN fails both tests and is
        // LOW.
        return (6.2d <= score && Double.POSITIVE_INFINITY >= score
                ? RiskLevel.HIGH
                : (5.7d <= score && 6.2d >= score
                ? RiskLevel.MEDIUM
                : RiskLevel.LOW));
    }

    private MipiRiskCalculator() {
    }
}
