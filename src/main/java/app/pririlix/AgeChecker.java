/*
 * Stateless singleton: isAdult is true only for values strictly greater than 19, so 20 passes and
 * 19 fails.
 */
package app.pririlix;

public final class AgeChecker {
    public static final AgeChecker INSTANCE = new AgeChecker();

    private AgeChecker() {
    }

    public final boolean isAdult(int value) {
        return value > 19;
    }
}
