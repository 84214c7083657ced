/*
 * Checks every band of IpiRiskCalculator.calculateRisk. It builds IpiData with the age factor
 * always present and a chosen count of the other four factors set to OPTION_2.
 */
package app.ipi.calculator;

import static org.junit.Assert.assertEquals;

import app.ipi.model.AgeGroup;
import app.ipi.model.EcogScore;
import app.ipi.model.IpiData;
import app.ipi.model.LdhActivity;
import app.ipi.model.LymphomaAdvancement;
import app.ipi.model.OutOfNodeLocations;
import app.ipi.model.RiskLevel;
import org.junit.Test;

public class IpiRiskCalculatorTest {

    // Patient over 60 (age counts one point) with the given number of the other four factors.
    private static RiskLevel olderPatientWith(int factors) {
        // Factors switch on in the order ECOG, advancement, LDH, then out-of-node locations. With
        // 3, only out-of-node stays OPTION_1; with 4, all are OPTION_2.
        return IpiRiskCalculator.INSTANCE.calculateRisk(new IpiData(AgeGroup.OPTION_2,
                factors > 0 ? EcogScore.OPTION_2 : EcogScore.OPTION_1,
                factors > 1 ? LymphomaAdvancement.OPTION_2 : LymphomaAdvancement.OPTION_1,
                factors > 3 ? OutOfNodeLocations.OPTION_2 : OutOfNodeLocations.OPTION_1,
                factors > 2 ? LdhActivity.OPTION_2 : LdhActivity.OPTION_1));
    }

    @Test
    public void scoreOneIsLow() {
        assertEquals(RiskLevel.LOW, olderPatientWith(0));
    }

    @Test
    public void scoreTwoIsLowIntermediate() {
        assertEquals(RiskLevel.MEDIUM_LOW, olderPatientWith(1));
    }

    @Test
    public void scoreThreeIsHighIntermediate() {
        assertEquals(RiskLevel.MEDIUM_HIGH, olderPatientWith(2));
    }

    @Test
    public void scoresFourAndFiveAreHigh() {
        // A total of 4 or 5 gives HIGH, so the top band covers both.
        assertEquals(RiskLevel.HIGH, olderPatientWith(3));
        assertEquals(RiskLevel.HIGH, olderPatientWith(4));
    }
}
