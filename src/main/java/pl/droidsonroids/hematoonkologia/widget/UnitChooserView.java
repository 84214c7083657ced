/*
 * A two-way toggle between millimoles per litre and milligrams per decilitre, each shown as a text
 * view with its own indicator. Tapping one marks its text selected, shows its indicator, hides the
 * other one, and then reports the unit to unitChangedListener. setDefault only highlights a
 * starting choice, posted to the text view's queue, and never calls the listener. The listener
 * must be set before any tap, since getUnitChangedListener throws when it is unset.
 */
package pl.droidsonroids.hematoonkologia.widget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import units.CalculatorUnit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pl.droidsonroids.hematoonkologia.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UnitChooserView extends LinearLayout {

    /**
     * Maps a view id to its child view; findCachedView fills it lazily.
     */
    public Map viewCache = new LinkedHashMap();
    /**
     * Stays null until one of the two setters runs.
     */
    public Function1 unitChangedListener;

    public UnitChooserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        LayoutInflater.from(getContext()).inflate(R.layout.widget_unit_chooser, this, true);
        // Listeners are bound after inflation because the text views must exist to be found.
        bindClickListeners();
    }

    private final void bindClickListeners() {
        findCachedView(R.id.millimolesText).setOnClickListener(view -> selectMillimoles(this, view));
        findCachedView(R.id.milligramsText).setOnClickListener(view -> selectMilligrams(this, view));
    }

    private static final void selectMillimoles(UnitChooserView unitChooserView, View view) {
        Intrinsics.checkNotNullParameter(unitChooserView, "this$0");
        // The other unit is cleared before this one is marked, so one text is selected and one
        // indicator shown; the listener runs last, after the views are updated.
        unitChooserView.findCachedView(R.id.milligramsText).setSelected(false);
        unitChooserView.findCachedView(R.id.millimolesText).setSelected(true);
        unitChooserView.findCachedView(R.id.milligramsIndicator).setVisibility(View.INVISIBLE);
        unitChooserView.findCachedView(R.id.millimolesIndicator).setVisibility(View.VISIBLE);
        // Throws UninitializedPropertyAccessException if no listener was set; by then the views
        // have already changed.
        unitChooserView.getUnitChangedListener().invoke(CalculatorUnit.MILLIMOLES_PER_LITER);
    }

    private static final void selectMilligrams(UnitChooserView unitChooserView, View view) {
        Intrinsics.checkNotNullParameter(unitChooserView, "this$0");
        unitChooserView.findCachedView(R.id.milligramsText).setSelected(true);
        unitChooserView.findCachedView(R.id.millimolesText).setSelected(false);
        unitChooserView.findCachedView(R.id.millimolesIndicator).setVisibility(View.INVISIBLE);
        unitChooserView.findCachedView(R.id.milligramsIndicator).setVisibility(View.VISIBLE);
        unitChooserView.getUnitChangedListener().invoke(CalculatorUnit.MILLIGRAMS_PER_DECILITER);
    }

    // Looks up a view by id and remembers it for later calls.
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(i, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public final Function1 getUnitChangedListener() {
        Function1 function1 = this.unitChangedListener;
        if (function1 != null) {
            return function1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unitChangedListener");
        return null;
    }

    public final void setDefault(CalculatorUnit calculatorUnit) {
        Intrinsics.checkNotNullParameter(calculatorUnit, "chosenUnit");
        // Any enum value other than these two is ignored.
        switch (calculatorUnit) {
            case MILLIGRAMS_PER_DECILITER:
                // post delays the change until the view's message queue runs it; only this unit's
                // text and indicator are set, and the other unit's are left as they are.
                findCachedView(R.id.milligramsText).post(() -> showMilligramsSelected(this));
                break;
            case MILLIMOLES_PER_LITER:
                findCachedView(R.id.millimolesText).post(() -> showMillimolesSelected(this));
                break;
            default:
                break;
        }
    }

    private static final void showMilligramsSelected(UnitChooserView unitChooserView) {
        Intrinsics.checkNotNullParameter(unitChooserView, "this$0");
        unitChooserView.findCachedView(R.id.milligramsText).setSelected(true);
        unitChooserView.findCachedView(R.id.milligramsIndicator).setVisibility(View.VISIBLE);
    }

    private static final void showMillimolesSelected(UnitChooserView unitChooserView) {
        Intrinsics.checkNotNullParameter(unitChooserView, "this$0");
        unitChooserView.findCachedView(R.id.millimolesText).setSelected(true);
        unitChooserView.findCachedView(R.id.millimolesIndicator).setVisibility(View.VISIBLE);
    }

    public final void setOnUnitChangeListener(Function1 function1) {
        // Same as setUnitChangedListener, but a null argument is reported under the name
        // "listener".
        Intrinsics.checkNotNullParameter(function1, "listener");
        setUnitChangedListener(function1);
    }

    public final void setUnitChangedListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.unitChangedListener = function1;
    }
}
