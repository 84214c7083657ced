/*
 * Turns an IpiData into a RiskLevel by summing the int values of its answers. calculateRisk picks
 * the rule by age group, and riskForScore maps a sum to a band.
 */
package app.ipi.calculator;

import app.ipi.model.AgeGroup;
import app.ipi.model.IpiData;
import app.ipi.model.RiskLevel;

import kotlin.jvm.internal.Intrinsics;

public final class IpiRiskCalculator {

    public static final IpiRiskCalculator INSTANCE;

    private IpiRiskCalculator() {
    }

    static {
        INSTANCE = new IpiRiskCalculator();
    }

    public final RiskLevel calculateRisk(IpiData ipiData) {
        Intrinsics.checkNotNullParameter(ipiData, "ipiData");
        int value = ipiData.getAge().getValue() + ipiData.getEcog().getValue() + ipiData.getLymphomaAdvancement().getValue() + ipiData.getLdhActivity().getValue();
        // Only the second age group uses the full score scale; otherwise any point means high risk.
        if (ipiData.getAge() == AgeGroup.OPTION_2) {
            // Example: age OPTION_2 (1), ECOG OPTION_2 (1), advancement OPTION_1 (0), LDH OPTION_2
            // (1) and out-of-node OPTION_1 (0) sum to 3, which gives MEDIUM_HIGH.
            return riskForScore(value + ipiData.getLymphomaOutOfNodeLocations().getValue());
        }
        return value > 0 ? RiskLevel.HIGH : RiskLevel.LOW;
    }

    /**
     * A sum of 0 or 1 is LOW, 2 is MEDIUM_LOW and 3 is MEDIUM_HIGH; 4 or more, and any negative
     * sum, fall through to HIGH.
     */
    public final RiskLevel riskForScore(int i) {
        if (i >= 0 && i < 2) {
            return RiskLevel.LOW;
        }
        if (i == 2) {
            return RiskLevel.MEDIUM_LOW;
        }
        if (i == 3) {
            return RiskLevel.MEDIUM_HIGH;
        }
        return RiskLevel.HIGH;
    }
}
