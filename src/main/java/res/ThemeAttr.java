/*
 * Holds attribute ids under the names the scrim uses; each equals an R.attr id, and the private
 * constructor forbids instances.
 */
package res;

import pl.droidsonroids.hematoonkologia.R;

/**
 * The theme attributes that the contrast scrim reads.
 */
public final class ThemeAttr {
    public static final int scrimEnabled = R.attr.elevationOverlayEnabled;
    public static final int scrimColor = R.attr.elevationOverlayColor;
    public static final int tintColor = R.attr.contrastTintColor;
    public static final int opaqueColor = R.attr.colorSurface;

    private ThemeAttr() {
    }
}
