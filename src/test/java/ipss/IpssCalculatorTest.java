/*
 * Checks that IpssCalculator turns an IpssData of three option levels into the expected RiskGroup.
 * Each test covers one score band named in its test name. The highest-option test also checks the
 * exact total, and another checks that an unchecked blasts level yields UNSPECIFIED instead of a
 * scored group.
 */
package ipss;

import static org.junit.Assert.assertEquals;

import meltevik.BlastsLevel;
import meltevik.CytopeniaLevel;
import meltevik.IpssData;
import meltevik.IpssResult;
import meltevik.KaryotypeLevel;
import meltevik.RiskGroup;
import org.junit.Test;

public class IpssCalculatorTest {

    /**
     * Wraps the three levels in an IpssData and runs the shared IpssCalculator.INSTANCE, so every
     * test goes through the same singleton and reads only the returned IpssResult.
     */
    private static IpssResult classify(BlastsLevel blasts, KaryotypeLevel karyotype, CytopeniaLevel cytopenia) {
        return IpssCalculator.INSTANCE.classify(new IpssData(blasts, karyotype, cytopenia));
    }

    @Test
    public void scoreZeroIsLow() {
        // The first option of every level is the case the test name calls a total of zero, the
        // only input here expected to map to LOW.
        assertEquals(RiskGroup.LOW, classify(BlastsLevel.OPTION_1, KaryotypeLevel.OPTION_1, CytopeniaLevel.OPTION_1).getRisk());
    }

    @Test
    public void scoresHalfToOneAreIntermediate1() {
        // Two different combinations are expected in the same band, one with a changed cytopenia
        // level and one with a changed karyotype level.
        assertEquals(RiskGroup.INTERMEDIATE_1, classify(BlastsLevel.OPTION_1, KaryotypeLevel.OPTION_1, CytopeniaLevel.OPTION_2).getRisk());
        assertEquals(RiskGroup.INTERMEDIATE_1, classify(BlastsLevel.OPTION_1, KaryotypeLevel.OPTION_3, CytopeniaLevel.OPTION_1).getRisk());
    }

    @Test
    public void scoresOneAndAHalfToTwoAreIntermediate2() {
        assertEquals(RiskGroup.INTERMEDIATE_2, classify(BlastsLevel.OPTION_2, KaryotypeLevel.OPTION_3, CytopeniaLevel.OPTION_1).getRisk());
        assertEquals(RiskGroup.INTERMEDIATE_2, classify(BlastsLevel.OPTION_4, KaryotypeLevel.OPTION_1, CytopeniaLevel.OPTION_1).getRisk());
    }

    @Test
    public void scoresFromTwoAndAHalfAreHigh() {
        assertEquals(RiskGroup.HIGH, classify(BlastsLevel.OPTION_4, KaryotypeLevel.OPTION_1, CytopeniaLevel.OPTION_2).getRisk());
        IpssResult worst = classify(BlastsLevel.OPTION_4, KaryotypeLevel.OPTION_3, CytopeniaLevel.OPTION_2);
        // The highest option of each level is expected to total exactly 3.5; the zero delta makes
        // this an exact float comparison.
        assertEquals(3.5f, worst.getResult(), 0f);
        assertEquals(RiskGroup.HIGH, worst.getRisk());
    }

    @Test
    public void negativeTotalIsUnspecified() {
        // OPTION_UNCHECKED for blasts is expected to make the total negative, which maps to
        // UNSPECIFIED even though the other two levels are at their first options.
        assertEquals(RiskGroup.UNSPECIFIED, classify(BlastsLevel.OPTION_UNCHECKED, KaryotypeLevel.OPTION_1, CytopeniaLevel.OPTION_1).getRisk());
    }
}
