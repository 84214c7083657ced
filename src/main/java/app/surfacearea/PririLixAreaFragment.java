/*
 * Fragment that implements PririLixAreaView. setupViews disables the calculate button, puts one
 * input filter on each field, wires text watchers that forward each field's text to
 * CalculatorPresenter, and hooks the single button. That button's current state decides whether a
 * click calculates or resets. The presenter calls back into the view methods to show results, mark
 * field errors, toggle the button and clear inputs. Every view access goes through findCachedView,
 * whose id-to-view map is filled lazily and emptied in onDestroyView, so views from a destroyed
 * hierarchy are not reused.
 */
package app.surfacearea;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.ToolbarFragment;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import textwatcher.TextWatcherBuilder;

import filter.DecimalInputFilter;
import filter.MaxDigitsInputFilter;
import filter.RangeInputFilter;

import util.ScrollViewUtils;

import res.ViewIds;

import kotlin.Unit;

public class PririLixAreaFragment extends ToolbarFragment<CalculatorPresenter, PririLixAreaView> implements PririLixAreaView {
    private final int layoutId = 2131427393;

    /**
     * Id-to-view map used by findCachedView; it holds only views that were found and is emptied
     * together with the view hierarchy.
     */
    public Map _$_findViewCache = new LinkedHashMap();

    /**
     * Static access to the typed presenter, used by the text action classes that keep a reference
     * to this fragment.
     */
    public static final CalculatorPresenter presenterOf(PririLixAreaFragment fragment) {
        return (CalculatorPresenter) fragment.getPresenter();
    }

    /**
     * Each field gets its own watcher class whose only job is to register an onTextChanged action.
     * Weight, height and dose map to setWeight, setHeight and setMedicineDose respectively.
     */
    private final void addTextWatchers() {
        final class WeightWatcher extends Lambda<Unit> implements Function1<TextWatcherBuilder, Unit> {
            WeightWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(TextWatcherBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$addTextWatcher");
                builder.onTextChanged(new WeightTextAction(PririLixAreaFragment.this));
                return Unit.INSTANCE;
            }
        }
        HoEditText boyWeightEditText = (HoEditText) findCachedView(ViewIds.bodyWeightEditText);
        boyWeightEditText.addTextWatcher(new WeightWatcher());
        final class HeightWatcher extends Lambda<Unit> implements Function1<TextWatcherBuilder, Unit> {
            HeightWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(TextWatcherBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$addTextWatcher");
                builder.onTextChanged(new HeightTextAction(PririLixAreaFragment.this));
                return Unit.INSTANCE;
            }
        }
        HoEditText bodyHeightEditText = (HoEditText) findCachedView(ViewIds.heightEditText);
        bodyHeightEditText.addTextWatcher(new HeightWatcher());
        final class MedicineDoseWatcher extends Lambda<Unit> implements Function1<TextWatcherBuilder, Unit> {
            MedicineDoseWatcher() {
                super(1);
            }

            @Override
            public Unit invoke(TextWatcherBuilder builder) {
                Intrinsics.checkNotNullParameter(builder, "$this$addTextWatcher");
                builder.onTextChanged(new MedicineDoseTextAction(PririLixAreaFragment.this));
                return Unit.INSTANCE;
            }
        }
        HoEditText medicineDoseEditText = (HoEditText) findCachedView(ViewIds.medicineDoseEditText);
        medicineDoseEditText.addTextWatcher(new MedicineDoseWatcher());
    }

    private final void setupInputBehavior() {
        HoEditText medicineDoseEditText = (HoEditText) findCachedView(ViewIds.medicineDoseEditText);
        // Only the dose field is configured with this done behavior.
        medicineDoseEditText.configureImeDone();
    }

    /**
     * setFilters replaces any filters already on a field, so each field ends up with exactly the
     * one filter given here.
     */
    private final void setupFilters() {
        HoEditText bodyHeightEditText = (HoEditText) findCachedView(ViewIds.heightEditText);
        bodyHeightEditText.setFilters(new InputFilter[]{new RangeInputFilter(0, 280, 1, null)});
        HoEditText boyWeightEditText = (HoEditText) findCachedView(ViewIds.bodyWeightEditText);
        boyWeightEditText.setFilters(new InputFilter[]{new MaxDigitsInputFilter(3)});
        HoEditText medicineDoseEditText = (HoEditText) findCachedView(ViewIds.medicineDoseEditText);
        medicineDoseEditText.setFilters(new InputFilter[]{new DecimalInputFilter(1000000, 0, 2, null)});
    }

    private final void setupCalculateButton() {
        ((ZalvaVio) findCachedView(ViewIds.calculateButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PririLixAreaFragment.onCalculateClicked(PririLixAreaFragment.this, view);
            }
        });
    }

    /**
     * The button's current state is passed on rather than a fixed action, so the same button
     * calculates or resets depending on the state the presenter last set.
     */
    private static final void onCalculateClicked(PririLixAreaFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((CalculatorPresenter) fragment.getPresenter()).onButtonClicked(((ZalvaVio) fragment.findCachedView(ViewIds.calculateButton)).getState());
    }

    /**
     * Checks the cache first; on a miss it searches the fragment's root view and caches the hit.
     * It returns null when the view is not created yet or the id is absent, and misses are not
     * cached, so a later call retries the lookup.
     */
    public View findCachedView(int i) {
        Map map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Shows the result block, formats the value through a string resource and scrolls to the
     * bottom so the result comes into sight.
     */
    @Override
    public void showResult(float result) {
        ((LinearLayout) findCachedView(ViewIds.resultLayout)).setVisibility(View.VISIBLE);
        ((GradientTextView) findCachedView(ViewIds.resultTextView)).setText(getString(2131820619, Float.valueOf(result)));
        ScrollView calculatorScrollView = (ScrollView) findCachedView(ViewIds.calculatorScrollView);
        // The scroll helper needs a non-null view; this check fails at once if the lookup returned
        // null.
        Intrinsics.checkNotNullExpressionValue(calculatorScrollView, "calculatorScrollView");
        ScrollViewUtils.scrollToBottom(calculatorScrollView);
    }

    /**
     * Hides both the area result block and the dose result block.
     */
    @Override
    public void hideResults() {
        ((LinearLayout) findCachedView(ViewIds.resultLayout)).setVisibility(View.GONE);
        ((LinearLayout) findCachedView(ViewIds.doseResultLayout)).setVisibility(View.GONE);
    }

    /**
     * Clears all three fields and the weight and height error marks, then scrolls back to the top;
     * hiding the result blocks is left to hideResults.
     */
    @Override
    public void resetInputs() {
        ((HoEditText) findCachedView(ViewIds.bodyWeightEditText)).clearText();
        ((HoEditText) findCachedView(ViewIds.bodyWeightEditText)).setError(false);
        ((HoEditText) findCachedView(ViewIds.heightEditText)).clearText();
        ((HoEditText) findCachedView(ViewIds.medicineDoseEditText)).clearText();
        ((HoEditText) findCachedView(ViewIds.heightEditText)).setError(false);
        ScrollView calculatorScrollView = (ScrollView) findCachedView(ViewIds.calculatorScrollView);
        Intrinsics.checkNotNullExpressionValue(calculatorScrollView, "calculatorScrollView");
        ScrollViewUtils.scrollToTop(calculatorScrollView);
    }

    @Override
    public void setWeightError(boolean hasError) {
        ((HoEditText) findCachedView(ViewIds.bodyWeightEditText)).setError(hasError);
    }

    /**
     * The dose arrives boxed and is passed as it is to the format string.
     */
    @Override
    public void showDoseResult(Float dose) {
        ((LinearLayout) findCachedView(ViewIds.doseResultLayout)).setVisibility(View.VISIBLE);
        ((GradientTextView) findCachedView(ViewIds.doseResultTextView)).setText(getString(2131820819, dose));
    }

    @Override
    public void setHeightError(boolean hasError) {
        ((HoEditText) findCachedView(ViewIds.heightEditText)).setError(hasError);
    }

    /**
     * Clearing after the super call drops references to the old views, so the next hierarchy is
     * looked up afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Disabling calculation first keeps the button off until the presenter's validity check
     * enables it.
     */
    @Override
    public void setupViews() {
        setCalculateEnabled(false);
        setupFilters();
        addTextWatchers();
        setupCalculateButton();
        setupInputBehavior();
    }

    @Override
    public Toolbar getToolbar() {
        // Fails with a NullPointerException from the check below when the toolbar is not in the
        // current view.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.body_surface_area_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "body_surface_area_toolbar");
        return toolbar;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies() {
        // Asks the application component to fill this fragment's injected members.
        HoApp.Companion.getAppComponent().injectPririLixAreaFragmentMembers(this);
    }

    @Override
    public void logCalculateClicked() {
        HoApp.Companion.logCalculateClicked(this);
    }

    @Override
    public void setCalculateEnabled(boolean isEnabled) {
        ((ZalvaVio) findCachedView(ViewIds.calculateButton)).setEnabled(isEnabled);
    }

    @Override
    public void setButtonState(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((ZalvaVio) findCachedView(ViewIds.calculateButton)).setState(state);
    }
}
