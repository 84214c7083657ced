/*
 * Stateless singleton: isPositive is true only for values strictly above zero, so 0.0, -0.0 and
 * NaN all give false.
 */
package app.pririlix;

public final class PositiveValueChecker {
    public static final PositiveValueChecker INSTANCE = new PositiveValueChecker();

    private PositiveValueChecker() {
    }

    public final boolean isPositive(float value) {
        return value > 0.0f;
    }
}
