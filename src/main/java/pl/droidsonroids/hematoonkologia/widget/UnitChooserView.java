package pl.droidsonroids.hematoonkologia.widget;

import G2.l_2;

import H2.k_2;

import units.CalculatorUnit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import widgetres.WidgetIds;
import widgetres.WidgetLayouts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A two-option unit switch between mmol/L and mg/dL. Each option has a gradient label and an
 * indicator image.
 */
public final class UnitChooserView extends LinearLayout {

    public Map viewCache = new LinkedHashMap();
    public l_2 unitChangedListener;

    public UnitChooserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        k_2.f(context, "context");
        k_2.f(attributeSet, "attrs");
        LayoutInflater.from(getContext()).inflate(WidgetLayouts.unitChooser, this, true);
        bindClickListeners();
    }

    /**
     * The listeners call getUnitChangedListener, so a listener must be set before the first click.
     */
    private final void bindClickListeners() {
        ((GradientTextView) findCachedView(WidgetIds.millimolesText)).setOnClickListener(view -> selectMillimoles(this, view));
        ((GradientTextView) findCachedView(WidgetIds.milligramsText)).setOnClickListener(view -> selectMilligrams(this, view));
    }

    private static final void selectMillimoles(UnitChooserView unitChooserView, View view) {
        k_2.f(unitChooserView, "this$0");
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.milligramsText)).setSelected(false);
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.millimolesText)).setSelected(true);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.milligramsIndicator)).setVisibility(4);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.millimolesIndicator)).setVisibility(0);
        // The indicator for the other unit uses 4 = INVISIBLE, so it keeps its space and the
        // layout does not shift.
        unitChooserView.getUnitChangedListener().invoke(CalculatorUnit.MILLIMOLES_PER_LITER);
    }

    /**
     * This mirrors selectMillimoles. It deselects the other label, swaps the indicators, then
     * notifies with MILLIGRAMS_PER_DECILITER.
     */
    private static final void selectMilligrams(UnitChooserView unitChooserView, View view) {
        k_2.f(unitChooserView, "this$0");
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.milligramsText)).setSelected(true);
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.millimolesText)).setSelected(false);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.millimolesIndicator)).setVisibility(4);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.milligramsIndicator)).setVisibility(0);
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

    public final l_2 getUnitChangedListener() {
        l_2 function1 = this.unitChangedListener;
        if (function1 != null) {
            return function1;
        }
        // This is reached when no listener has been set, for example on a click before
        // setOnUnitChangeListener.
        k_2.v("unitChangedListener");
        return null;
    }

    public final void setDefault(CalculatorUnit calculatorUnit) {
        k_2.f(calculatorUnit, "chosenUnit");
        // Only marks the given unit as shown. It does not deselect the other option and does not
        // notify the listener.
        switch (calculatorUnit) {
            case MILLIGRAMS_PER_DECILITER:
                ((GradientTextView) findCachedView(WidgetIds.milligramsText)).post(() -> showMilligramsSelected(this));
                break;
            case MILLIMOLES_PER_LITER:
                ((GradientTextView) findCachedView(WidgetIds.millimolesText)).post(() -> showMillimolesSelected(this));
                break;
            default:
                break;
        }
    }

    private static final void showMilligramsSelected(UnitChooserView unitChooserView) {
        k_2.f(unitChooserView, "this$0");
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.milligramsText)).setSelected(true);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.milligramsIndicator)).setVisibility(0);
    }

    private static final void showMillimolesSelected(UnitChooserView unitChooserView) {
        k_2.f(unitChooserView, "this$0");
        ((GradientTextView) unitChooserView.findCachedView(WidgetIds.millimolesText)).setSelected(true);
        ((ImageView) unitChooserView.findCachedView(WidgetIds.millimolesIndicator)).setVisibility(0);
    }

    public final void setOnUnitChangeListener(l_2 function1) {
        k_2.f(function1, "listener");
        setUnitChangedListener(function1);
    }

    public final void setUnitChangedListener(l_2 function1) {
        k_2.f(function1, "<set-?>");
        this.unitChangedListener = function1;
    }
}
