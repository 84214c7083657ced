/*
 * Wraps a single CalculatorType, which stays fixed once the item is built.
 */
package model;

/**
 * One entry of the calculator list.
 */
public final class CalculatorItem {
    private final CalculatorType type;

    public CalculatorItem(CalculatorType type) {
        this.type = type;
    }

    public CalculatorType getType() {
        return type;
    }
}
