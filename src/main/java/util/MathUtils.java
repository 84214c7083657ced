/*
 * Holds static number helpers and cannot be instantiated.
 */
package util;

public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Rounds half up to the given number of decimal places; NaN and infinities pass unchanged.
     */
    public static float round(float value, int places) {
        double factor = Math.pow(10, places);
        // Halves go up: 2.345 at 2 places is floor(234.5 + 0.5) / 100 = 2.35, and -2.5 at 0 places
        // gives -2.
        return (float) (Math.floor(value * factor + 0.5d) / factor);
    }
}
