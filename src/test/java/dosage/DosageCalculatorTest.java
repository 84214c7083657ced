/*
 * Checks DosageCalculator's creatinine clearance computed from GfrData: the Cockcroft-Gault value,
 * the 0.85 factor for Sex.OPTION_1 and the conversion of micromolar creatinine. clearance wraps
 * one call, so each case passes only its five inputs.
 */
package dosage;

import static org.junit.Assert.assertEquals;

import gfr2.GfrData;
import gfr2.Sex;
import org.junit.Test;
import units.CalculatorUnit;

public class DosageCalculatorTest {

    private static float clearance(float creatinine, CalculatorUnit unit, float weight, int age, Sex sex) {
        return DosageCalculator.INSTANCE.calculateDose(new GfrData(creatinine, weight, age, sex, unit)).getValue();
    }

    @Test
    public void cockcroftGaultInMilligramsPerDecilitreRoundedToThreePlaces() {
        // (140 − 40) × 72 / (72 × 1.0) = 100 exactly, so no tolerance is allowed.
        assertEquals(100.0f, clearance(1.0f, CalculatorUnit.MILLIGRAMS_PER_DECILITER, 72f, 40, Sex.OPTION_2), 0f);
        // 90 * 70 / (72 * 1.1) = 79.5454...
        assertEquals(79.545f, clearance(1.1f, CalculatorUnit.MILLIGRAMS_PER_DECILITER, 70f, 50, Sex.OPTION_2), 0.0001f);
    }

    @Test
    public void womenGetEightyFivePercent() {
        // With the other inputs as in the first case, 100 × 0.85 = 85.
        assertEquals(85.0f, clearance(1.0f, CalculatorUnit.MILLIGRAMS_PER_DECILITER, 72f, 40, Sex.OPTION_1), 0.0001f);
    }

    @Test
    public void micromolarCreatinineIsConvertedToMilligramsPerDecilitre() {
        // 88.4 µmol/l divided by 88.4 gives 1 mg/dl, so the result equals the milligram case.
        assertEquals(100.0f, clearance(88.4f, CalculatorUnit.MILLIMOLES_PER_LITER, 72f, 40, Sex.OPTION_2), 0.001f);
    }
}
