/*
 * Draws a badge with a text label over a blurred shadow image, and swaps the text colour and badge
 * drawable when it is selected. The constructor inflates the child views and converts the 16 dp
 * spacing to pixels. onMeasure then fixes the badge size at 66 dp, builds the shadow bitmap if
 * none exists yet, and puts it in the badgeShadow ImageView. The shadow bitmap is static, so the
 * first badge to be measured decides its size and content, and every later badge reuses it. Child
 * views are fetched through findCachedView, which stores each one it finds in viewCache.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import extensions.DimensionUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import imaging.BlurProcessor;

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CalculatorBadgeView extends FrameLayout {

    public static final Companion companion = new Companion(null);
    // Rendered once and shared by all badges.
    private static Bitmap badgeBitmap;
    /**
     * Maps a view id to its child view; findCachedView fills it lazily.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * Converted once in readDimensions into the same pixel value for all four padding fields.
     */
    private final float spacingDp = 16.0f;
    /**
     * Passed to BlurProcessor.applyBlur as its third argument; readDimensions replaces the 0.35
     * starting value with the screen density, so at density 2.0 it becomes 2.0.
     */
    private float shadowOpacity = 0.35f;
    /**
     * Passed to applyBlur as its fourth argument and never changed.
     */
    private float shadowRadius = 25.0f;
    private int paddingTop;
    private int paddingLeft;
    private int paddingBottom;
    private int paddingRight;
    /**
     * Set in onMeasure to 66 dp in pixels, not to the measured size; createBadgeBitmap reads them,
     * so it must run after onMeasure has set them.
     */
    private int badgeWidth;
    private int badgeHeight;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CalculatorBadgeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.widget_calculator_badge, this, true);
        readDimensions();
    }

    private final void readDimensions() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        this.shadowOpacity = DimensionUtils.density(resources);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        this.paddingTop = DimensionUtils.dpToPx(resources2, this.spacingDp);
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "resources");
        this.paddingBottom = DimensionUtils.dpToPx(resources3, this.spacingDp);
        Resources resources4 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "resources");
        this.paddingLeft = DimensionUtils.dpToPx(resources4, this.spacingDp);
        Resources resources5 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "resources");
        this.paddingRight = DimensionUtils.dpToPx(resources5, this.spacingDp);
    }

    private final void createBadgeBitmap() {
        // The null check is on the static field, so only the first call across all instances
        // draws; later badges skip this even if their density or size differs.
        if (badgeBitmap == null) {
            // Example: with badgeWidth and badgeHeight at 132 px and each padding at 32 px, the
            // bitmap is 164 by 164 px.
            Bitmap createBitmap = Bitmap.createBitmap(this.badgeWidth + this.paddingRight, this.badgeHeight + this.paddingBottom, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Drawable drawableE = ContextCompat.getDrawable(getContext(), R.drawable.badge_default);
            Intrinsics.checkNotNull(drawableE);
            // setBounds takes left, top, right and bottom, so the badge size acts as the right and
            // bottom edges; in the 164 px example the drawable fills (32,32) to (132,132), a 100
            // px square with 32 px of empty margin on every side for the blur to spread into.
            drawableE.setBounds(this.paddingLeft, this.paddingTop, this.badgeWidth, this.badgeHeight);
            drawableE.draw(canvas);
            BlurProcessor blurProcessor = BlurProcessor.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullExpressionValue(createBitmap, "bitmap");
            // The blurred result, not the drawn bitmap, is what every badge shows.
            badgeBitmap = blurProcessor.applyBlur(context, createBitmap, this.shadowOpacity, this.shadowRadius);
        }
    }

    /**
     * Runs after createBadgeBitmap in onMeasure, so the shared bitmap has been built by the time
     * this reads it.
     */
    private final void applyBadgeImage() {
        ((ImageView) findCachedView(R.id.badgeShadow)).setImageBitmap(badgeBitmap);
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // super.onMeasure runs first so the FrameLayout measures its children; the badge size set
        // below ignores the measure specs.
        super.onMeasure(i, i2);
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        this.badgeWidth = DimensionUtils.dpToPx(resources, 66.0f);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        this.badgeHeight = DimensionUtils.dpToPx(resources2, 66.0f);
        // In the layout editor preview isInEditMode is true, so no bitmap is built and the shadow
        // view stays empty.
        if (!isInEditMode()) {
            createBadgeBitmap();
            applyBadgeImage();
        }
    }

    public final void setBadgeText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        ((TextView) findCachedView(R.id.badgeText)).setText(str);
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        // Selected shows gradientStart text and the badge_selected drawable; unselected restores
        // white text and badge_default. Only badgeImage changes, and the shared shadow in
        // badgeShadow stays as it is.
        if (z) {
            ((TextView) findCachedView(R.id.badgeText)).setTextColor(ContextCompat.getColor(getContext(), R.color.gradientStart));
            ((ImageView) findCachedView(R.id.badgeImage)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.badge_selected));
        } else {
            ((TextView) findCachedView(R.id.badgeText)).setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            ((ImageView) findCachedView(R.id.badgeImage)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.badge_default));
        }
    }
}
