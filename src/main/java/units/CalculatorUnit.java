/*
 * Each constant carries a factor: an entry of 176.8 in millimoles per liter times 1 / 88.4 gives
 * 2.0, while milligrams per deciliter keeps the entry as it is.
 */
package units;

/**
 * Unit of the entered serum creatinine. The value is the factor that turns an entry into mg/dL.
 */
public enum CalculatorUnit {
    MILLIGRAMS_PER_DECILITER(1.0f),
    MILLIMOLES_PER_LITER(1.0f / 88.4f);

    private final float value;

    CalculatorUnit(float value) {
        this.value = value;
    }

    public final float getValue() {
        return this.value;
    }
}
