/*
 * Static helpers that read the display density from Resources.
 */
package extensions;

import android.content.res.Resources;

/**
 * Display density and dp-to-pixel conversion for the current resources.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static final float density(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.625 gives 7.875, so 8 px.
     */
    public static final int dpToPx(Resources resources, float dp) {
        return Math.round(dp * density(resources));
    }
}
