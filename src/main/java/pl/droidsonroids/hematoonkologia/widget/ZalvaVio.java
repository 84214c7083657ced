/*
 * A button-like layout that shows a text label over a blurred shadow image redrawn from a drawable
 * on every measure pass. The constructor inflates the layout, converts fixed dp margins to pixels,
 * and sets the label from the XML label attribute. onMeasure takes the spec sizes, sets the label
 * height from them, and outside the layout editor rebuilds the shadow. The state field holds one
 * of three ButtonState values, each tied to a string resource; setState stores it and replaces the
 * label text. setEnabled passes the flag on to the label as well.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.jvm.internal.Intrinsics;

import extensions.DimensionUtils;

import imaging.BlurProcessor;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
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

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ZalvaVio extends FrameLayout {

    /**
     * Maps a view id to its child view; findCachedView fills it lazily.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * Passed to applyBlur as its fourth argument.
     */
    private float blurRadius = 25.0f;
    /**
     * Screen density from readDimensions, passed to applyBlur as its third argument.
     */
    private float density;
    /**
     * topMargin and leftMargin place the drawable inside the bitmap, while rightMargin and
     * bottomPadding make the bitmap larger than the measured size.
     */
    private int topMargin;
    private int bottomPadding;
    private int leftMargin;
    private int rightMargin;
    private int width;
    private int height;
    /**
     * Subtracted from the measured height to get the label height.
     */
    private int labelHeightOffset;
    /**
     * Starts as CALCULATE, but the label shows the XML text until setState is called, so getState
     * and the visible text can differ until then.
     */
    private ButtonState state = ButtonState.CALCULATE;

    public enum ButtonState {
        CALCULATE(R.string.calculate),
        RESET(R.string.reset),
        NEXT(R.string.next);

        /**
         * String resource id that setState puts on the label.
         */
        private final int labelRes;

        ButtonState(int i) {
            this.labelRes = i;
        }

        public final int getLabelRes() {
            return this.labelRes;
        }
    }

    public ZalvaVio(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // Inflation must come before readAttributes, which sets text on buttonLabel from the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.widget_zalva_vio, this, true);
        readDimensions();
        readAttributes(attributeSet, context);
    }

    private final void readDimensions() {
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        this.density = DimensionUtils.density(resources);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        this.topMargin = DimensionUtils.dpToPx(resources2, 16.0f);
        Resources resources3 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "resources");
        this.bottomPadding = DimensionUtils.dpToPx(resources3, 22.0f);
        Resources resources4 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "resources");
        this.leftMargin = DimensionUtils.dpToPx(resources4, 32.0f);
        Resources resources5 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources5, "resources");
        this.rightMargin = DimensionUtils.dpToPx(resources5, 32.0f);
        Resources resources6 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources6, "resources");
        this.labelHeightOffset = DimensionUtils.dpToPx(resources6, 20.0f);
    }

    /**
     * Nothing is cached; each call allocates, draws and blurs a new bitmap.
     */
    private final void createBackgroundBitmap() {
        // Example: at 300 by 100 px with left and right margins of 64, top 32 and bottom 44, the
        // bitmap is 364 by 144 px and the drawable fills (64,32) to (300,100), leaving 64 px spare
        // on the right and 44 below.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.width + this.rightMargin, this.height + this.bottomPadding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Drawable drawableE = ContextCompat.getDrawable(getContext(), R.drawable.button_background);
        Intrinsics.checkNotNull(drawableE);
        drawableE.setBounds(this.leftMargin, this.topMargin, this.width, this.height);
        drawableE.draw(canvas);
        ((ImageView) findCachedView(R.id.buttonShadow)).setImageBitmap(BlurProcessor.INSTANCE.applyBlur(getContext(), bitmapCreateBitmap, this.density, this.blurRadius));
    }

    private final void readAttributes(AttributeSet attributeSet, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ZalvaVio, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…styleable.ZalvaVio, 0, 0)");
        ((TextView) findCachedView(R.id.buttonLabel)).setText(typedArrayObtainStyledAttributes.getString(R.styleable.ZalvaVio_label));
        typedArrayObtainStyledAttributes.recycle();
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

    public final ButtonState getState() {
        return this.state;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // getSize returns the spec size whatever its mode, so an AT_MOST spec of 400 gives a width
        // of 400 even if the content is smaller.
        this.width = View.MeasureSpec.getSize(i);
        this.height = View.MeasureSpec.getSize(i2);
        ((TextView) findCachedView(R.id.buttonLabel)).getLayoutParams().height = this.height - this.labelHeightOffset;
        // In the layout editor preview the bitmap is skipped and the shadow stays empty.
        if (isInEditMode()) {
            return;
        }
        createBackgroundBitmap();
    }

    @Override
    public void setEnabled(boolean z) {
        // The label takes the same enabled flag, so its enabled-state styling follows the button.
        super.setEnabled(z);
        ((TextView) findCachedView(R.id.buttonLabel)).setEnabled(z);
    }

    public final void setState(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        // For example, setState(RESET) stores RESET and shows the reset string on the label.
        this.state = buttonState;
        ((TextView) findCachedView(R.id.buttonLabel)).setText(getContext().getString(buttonState.getLabelRes()));
    }
}
