/*
 * Checks the MIPI risk calculator against hand-worked numbers: one full calculation, and the
 * borders between its three risk levels.
 */
package riskscore;

import static org.junit.Assert.assertEquals;

import mipi.model.EcogOption;
import mipi.model.MipiData;
import mipi.model.MipiResult;
import mipi.model.RiskLevel;
import org.junit.Test;

public class MipiRiskCalculatorTest {

    @Test
    public void scoreSumsAgeEcogLdhRatioAndWbcTerms() {
        // 0.03535 * 50 + 0.6978 + 1.367 * log10(400 / 200) + 0.9393 * log10(10000)
        MipiResult result = MipiRiskCalculator.INSTANCE.calculate(new MipiData(50, EcogOption.OPTION_2, 400, 200, 10000.0));
        assertEquals(6.634, result.getValue(), 0.001);
        assertEquals(RiskLevel.HIGH, result.getRisk());
    }

    @Test
    public void belowFivePointSevenIsLow() {
        assertEquals(RiskLevel.LOW, MipiRiskCalculator.INSTANCE.classify(5.69));
    }

    @Test
    public void fromFivePointSevenBelowSixPointTwoIsMedium() {
        // The borders are 5.7 and 6.2, each tested just below and exactly at. LOW is below 5.7,
        // MEDIUM runs from 5.7 up to but not including 6.2, and HIGH starts at 6.2.
        assertEquals(RiskLevel.MEDIUM, MipiRiskCalculator.INSTANCE.classify(5.7));
        assertEquals(RiskLevel.MEDIUM, MipiRiskCalculator.INSTANCE.classify(6.19));
    }

    @Test
    public void fromSixPointTwoIsHigh() {
        assertEquals(RiskLevel.HIGH, MipiRiskCalculator.INSTANCE.classify(6.2));
    }
}
