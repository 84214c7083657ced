package units;

public enum CalculatorUnit {
    MILLIMOLES_PER_LITER,
    MILLIGRAMS_PER_DECILITER
}
