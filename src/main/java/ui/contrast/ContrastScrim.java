/*
 * Overlays a scrim color onto surface colors according to elevation. colorize acts only when the
 * scrim is enabled and the color matches the theme's opaque color. applyScrim then layers the
 * scrim at an alpha from calculateAlpha, adds a faint tint and restores the original alpha. Theme
 * values are read once at construction and never change.
 */
package ui.contrast;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import res.ThemeAttr;

public class ContrastScrim {
    private final boolean enabled;
    private final int scrimColor;
    private final int tintColor;
    private final int opaqueColor;
    private final float density;

    /**
     * Missing theme attributes default to disabled and color 0; a tint color of 0 skips the tint
     * step.
     */
    public ContrastScrim(Context context) {
        this(
                MaterialAttributes.resolveBoolean(context, ThemeAttr.scrimEnabled, false),
                MaterialColors.getColor(context, ThemeAttr.scrimColor, 0),
                MaterialColors.getColor(context, ThemeAttr.tintColor, 0),
                MaterialColors.getColor(context, ThemeAttr.opaqueColor, 0),
                context.getResources().getDisplayMetrics().density
        );
    }

    public ContrastScrim(boolean enabled, int scrimColor, int tintColor, int opaqueColor, float density) {
        this.enabled = enabled;
        this.scrimColor = scrimColor;
        this.tintColor = tintColor;
        this.opaqueColor = opaqueColor;
        this.density = density;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Compares the color with its alpha forced to fully opaque.
    private boolean matchesOpaque(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == opaqueColor;
    }

    // Scrim strength grows logarithmically with the elevation in density-independent units, capped at 1.
    public float calculateAlpha(float elevation) {
        // Zero or negative density or elevation gives 0. For example, elevation 8 at density 2 is
        // 4 dp; log1p(4) ≈ 1.609, so the alpha is (7.24 + 2) / 100 ≈ 0.092.
        if (density <= 0f || elevation <= 0f) return 0f;
        return Math.min(((4.5f * ((float) Math.log1p(elevation / density))) + 2f) / 100f, 1f);
    }

    public int applyScrim(int baseColor, float elevation) {
        float alpha = calculateAlpha(elevation);
        int originalAlpha = Color.alpha(baseColor);
        // The base is made fully opaque before layering, so its own alpha cannot weaken the scrim.
        int result = MaterialColors.layer(ColorUtils.setAlphaComponent(baseColor, 255), scrimColor, alpha);
        if (alpha > 0f && tintColor != 0) {
            result = MaterialColors.layer(result, ColorUtils.setAlphaComponent(tintColor, CONTRAST_ALPHA));
        }
        // Restoring the original alpha keeps a translucent surface exactly as translucent as
        // before.
        return ColorUtils.setAlphaComponent(result, originalAlpha);
    }

    public int colorize(int baseColor, float elevation) {
        return enabled && matchesOpaque(baseColor)
                ? applyScrim(baseColor, elevation)
                : baseColor;
    }

    /**
     * 255 × 0.02 = 5.1, which rounds to 5, a nearly transparent tint.
     */
    private static final int CONTRAST_ALPHA = (int) Math.round(255 * 0.02);
}
