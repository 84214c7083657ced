/*
 * Inflates a layout holding an EditText (input) and a unit TextView (unitText) into itself, then
 * applies the hint and unit text from XML attributes. Later calls reach both children through
 * findCachedView, which keeps each found view in viewCache so the tree is searched only once per
 * id. The public methods forward to the input: filters, text watchers, IME action, text, focus,
 * and the activated state used for errors.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import textwatcher.TextWatcherBuilder;
import textwatcher.TextWatcherExtensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A number field with its unit beside it and an error state, for the calculator inputs.
 */
public final class HoEditText extends FrameLayout {

    public Map viewCache = new LinkedHashMap();

    public HoEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both arguments must be non-null; a null fails here before anything is inflated, so the
        // view needs an AttributeSet, as it gets from XML.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // attachToRoot true puts the children straight into this FrameLayout, so findViewById
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.widget_ho_edit_text, this, true);
        readAttributes(attributeSet, context);
    }

    private final void readAttributes(AttributeSet attributeSet, Context context) {
        // An attribute missing from the XML reads as null, which leaves the hint or the unit text
        // empty.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HoEditText, 0, 0);
        ((EditText) findCachedView(R.id.input)).setHint(typedArray.getString(R.styleable.HoEditText_android_hint));
        ((TextView) findCachedView(R.id.unitText)).setText(typedArray.getString(R.styleable.HoEditText_unitText));
        // Returns the TypedArray to the shared pool; it must not be read after this.
        typedArray.recycle();
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            view = findViewById(i);
            // A miss is not stored, so an id absent from the layout is searched again on every
            // call.
            if (view != null) {
                map.put(i, view);
            }
        }
        return view;
    }

    public final void setFilters(InputFilter[] filters) {
        ((EditText) findCachedView(R.id.input)).setFilters(filters);
    }

    public final void addTextWatcher(Function1<? super TextWatcherBuilder, Unit> block) {
        // Every call adds another watcher and earlier ones keep firing, so calling it again does
        // not replace a listener.
        TextWatcherExtensions.addTextWatcher((EditText) findCachedView(R.id.input), block);
    }

    /**
     * Same as addTextWatcher.
     */
    public final void setOnTextChangedListener(Function1<? super TextWatcherBuilder, Unit> block) {
        addTextWatcher(block);
    }

    /**
     * The keyboard shows a done key, which closes it.
     */
    public final void configureImeDone() {
        ((EditText) findCachedView(R.id.input)).setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Setting the text fires the input's watchers, which then see an empty string.
     */
    public final void clearText() {
        ((EditText) findCachedView(R.id.input)).setText("");
    }

    public final void focusInput() {
        findCachedView(R.id.input).requestFocus();
    }

    /**
     * The error state shows through the field's background (state_activated).
     */
    public final void setError(boolean error) {
        findCachedView(R.id.input).setActivated(error);
    }

    public final void setUnitText(String text) {
        ((TextView) findCachedView(R.id.unitText)).setText(text);
    }
}
