/*
 * A TextView whose text can be painted with a linear gradient that runs from its top-left to its
 * bottom-right corner and is rebuilt on every size change. The gradientVisible attribute, read
 * once in the constructor, decides whether onSizeChanged applies the shader straight away.
 * setSelected later turns the shader on or off. The shader exists only after the first
 * onSizeChanged, so getGradientShader and setSelected(true) must not run before the view is sized.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GradientTextView extends TextView {

    public Map viewCache = new LinkedHashMap();
    public LinearGradient gradientShader;
    /**
     * Defaults to true, both here and when the attribute is absent from the XML.
     */
    private boolean gradientVisible = true;

    public GradientTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        readAttributes(attributeSet, context);
    }

    private final void readAttributes(AttributeSet attributeSet, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr…e.GradientTextView, 0, 0)");
        this.gradientVisible = typedArrayObtainStyledAttributes.getBoolean(R.styleable.GradientTextView_gradientVisible, true);
        // Returns the TypedArray to the system pool; it must not be read after this.
        typedArrayObtainStyledAttributes.recycle();
    }

    public final LinearGradient getGradientShader() {
        LinearGradient linearGradient = this.gradientShader;
        if (linearGradient != null) {
            return linearGradient;
        }
        // gradientShader is first assigned in onSizeChanged. Calling this before the view has been
        // sized throws UninitializedPropertyAccessException instead of returning a shader.
        Intrinsics.throwUninitializedPropertyAccessException("gradientShader");
        return null;
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        // The gradient runs from (0,0) to (width,height), so for a 200 by 50 view it ends at
        // (200,50); CLAMP repeats the end colours beyond the endpoints. Each size change replaces
        // the previous shader.
        setGradientShader(new LinearGradient(0.0f, 0.0f, i, i2, ContextCompat.getColor(getContext(), R.color.gradientStart), ContextCompat.getColor(getContext(), R.color.gradientEnd), Shader.TileMode.CLAMP));
        // The shader is built even when gradientVisible is false, so a later setSelected(true)
        // still has one to apply.
        if (this.gradientVisible) {
            getPaint().setShader(getGradientShader());
        }
    }

    public final void setGradientShader(LinearGradient linearGradient) {
        Intrinsics.checkNotNullParameter(linearGradient, "<set-?>");
        this.gradientShader = linearGradient;
    }

    /**
     * Only read by the next onSizeChanged; it does not change the current paint or redraw the
     * view.
     */
    public final void setGradientVisible(boolean z) {
        this.gradientVisible = z;
    }

    @Override
    public void setSelected(boolean z) {
        if (z) {
            getPaint().setShader(getGradientShader());
        } else {
            getPaint().setShader(null);
        }
        // Changing the paint's shader does not redraw the text by itself, so invalidate is needed;
        // a null shader returns the text to its plain colour.
        invalidate();
    }
}
