/*
 * Runs the screen's form as an Android fragment with three numeric inputs (creatinine, body
 * weight, age), a sex radio group, a unit chooser and one calculate button. Every input change is
 * passed straight to GfrPresenter, and the presenter side changes the screen through the GfrView
 * methods implemented here. Views are found by id through getCachedView, which fills a
 * per-fragment cache on demand. The cache is emptied in onDestroyView. All wiring happens in
 * onViewCreated, so the view methods work only between onViewCreated and onDestroyView.
 */
package gfr;

import filter.DecimalInputFilter;
import filter.DecimalPlacesInputFilter;
import filter.RangeInputFilter;

import util.ScrollViewUtils;

import ui.base.ToolbarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import units.CalculatorUnit;

import textwatcher.TextWatcherBuilder;

import res.ViewIds;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoEditText;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;
import pl.droidsonroids.hematoonkologia.widget.UnitChooserView;

public class GfrFragment
extends ToolbarFragment<GfrPresenter, GfrView>
implements GfrView {
    /**
     * Maps each view id to the view already found in the current hierarchy. getCachedView fills it
     * and onDestroyView empties it, so a view from a destroyed hierarchy is never handed out
     * later.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();
    /**
     * Layout resource id handed out by getLayoutId; nothing else in this class reads it.
     */
    private final int layoutId = 2131427415;

    /**
     * Runs on each click of the calculate button. It reads the button's state at click time and
     * passes it on, and the presenter chooses calculate or reset from that state. The button
     * itself therefore records which action comes next.
     */
    private static final void onCalculateClick(GfrFragment gfrFragment, View view) {
        Intrinsics.checkNotNullParameter((Object)gfrFragment, (String)"this$0");
        ((GfrPresenter)gfrFragment.getPresenter()).onButtonClick(((ZalvaVio)gfrFragment.getCachedView(ViewIds.calculateButton)).getState());
    }

    private final void setupCalculateButton() {
        // Captured by the click lambda so the static handler can reach this fragment's presenter
        // and views.
        GfrFragment gfrFragment = this;
        ((ZalvaVio)this.getCachedView(ViewIds.calculateButton)).setOnClickListener(view -> onCalculateClick(gfrFragment, view));
    }

    private final void setupFilters() {
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).setFilters(new InputFilter[]{new DecimalInputFilter(500, 2)});
        ((HoEditText)this.getCachedView(ViewIds.bodyWeightInput)).setFilters(new InputFilter[]{new DecimalPlacesInputFilter(2)});
        ((HoEditText)this.getCachedView(ViewIds.ageInput)).setFilters(new InputFilter[]{new RangeInputFilter(0, 130, 1, null)});
    }

    /**
     * On each selection change the tag string goes to the presenter unparsed. Focus then moves to
     * the coordinator layout, away from whichever text field held it.
     */
    private final void setupRadioGroup() {
        ((HoRadioGroup)this.getCachedView(ViewIds.sexRadioGroup)).setOnCheckedChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String string) {
                Intrinsics.checkNotNullParameter(string, "it");
                GfrFragment.this.getPresenter().setSexTag(string);
                ((CoordinatorLayout)GfrFragment.this.getCachedView(ViewIds.coordinatorLayout)).requestFocus();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Each numeric field forwards its raw text to its presenter setter on every change. Parsing
     * and validation happen in the presenter, so empty or partly typed numbers still arrive as
     * strings.
     */
    private final void setupTextWatchers() {
        ((HoEditText)this.getCachedView(ViewIds.bodyWeightInput)).setOnTextChangedListener(new Function1<TextWatcherBuilder, Unit>() {
            @Override
            public Unit invoke(TextWatcherBuilder textWatcherBuilder) {
                Intrinsics.checkNotNullParameter(textWatcherBuilder, "$this$addTextWatcher");
                textWatcherBuilder.addWatcher(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String string) {
                        Intrinsics.checkNotNullParameter(string, "it");
                        GfrFragment.this.getPresenter().setBodyWeight(string);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).setOnTextChangedListener(new Function1<TextWatcherBuilder, Unit>() {
            @Override
            public Unit invoke(TextWatcherBuilder textWatcherBuilder) {
                Intrinsics.checkNotNullParameter(textWatcherBuilder, "$this$addTextWatcher");
                textWatcherBuilder.addWatcher(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String string) {
                        Intrinsics.checkNotNullParameter(string, "it");
                        GfrFragment.this.getPresenter().setSerumCreatinine(string);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        ((HoEditText)this.getCachedView(ViewIds.ageInput)).setOnTextChangedListener(new Function1<TextWatcherBuilder, Unit>() {
            @Override
            public Unit invoke(TextWatcherBuilder textWatcherBuilder) {
                Intrinsics.checkNotNullParameter(textWatcherBuilder, "$this$addTextWatcher");
                textWatcherBuilder.addWatcher(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String string) {
                        Intrinsics.checkNotNullParameter(string, "it");
                        GfrFragment.this.getPresenter().setPatientAge(string);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    private final void setupAgeImeAction() {
        ((HoEditText)this.getCachedView(ViewIds.ageInput)).configureImeDone();
    }

    /**
     * Sets milligrams per decilitre as the starting unit before the listener is attached. Each
     * later unit choice is forwarded to the presenter.
     */
    private final void setupUnitChooser() {
        ((UnitChooserView)this.getCachedView(ViewIds.unitChooser)).setDefault(CalculatorUnit.MILLIGRAMS_PER_DECILITER);
        ((UnitChooserView)this.getCachedView(ViewIds.unitChooser)).setOnUnitChangeListener(new Function1<CalculatorUnit, Unit>() {
            @Override
            public Unit invoke(CalculatorUnit calculatorUnit) {
                Intrinsics.checkNotNullParameter((Object)((Object)calculatorUnit), (String)"unit");
                GfrFragment.this.getPresenter().setCalculatorUnit(calculatorUnit);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns the cached view for id, or else finds it under the fragment's root view and caches
     * it. It returns null when the fragment has no view yet or no longer has one, or when the id
     * is absent. Those misses are not cached, so a later call retries. Callers here use the result
     * without a null check (getToolbar's check throws instead), so they fail with
     * NullPointerException when called outside the onViewCreated to onDestroyView window.
     */
    public View getCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        Integer key = id;
        View view = (View)map.get(key);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                View found = root.findViewById(id);
                if (found == null) {
                    view = null;
                } else {
                    map.put(key, found);
                    view = found;
                }
            }
            return view;
        }
        return view;
    }

    /**
     * Empties only the creatinine field and leaves the other inputs and the weight error mark
     * unchanged.
     */
    @Override
    public void clearCreatinineField() {
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).clearText();
    }

    /**
     * Clears all three inputs and the sex selection. It also drops the error mark on body weight,
     * the only field setInputError ever marks. Focus then returns to the creatinine field.
     */
    @Override
    public void clearForm() {
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).clearText();
        ((HoEditText)this.getCachedView(ViewIds.bodyWeightInput)).clearText();
        ((HoEditText)this.getCachedView(ViewIds.bodyWeightInput)).setError(false);
        ((HoEditText)this.getCachedView(ViewIds.ageInput)).clearText();
        ((HoRadioGroup)this.getCachedView(ViewIds.sexRadioGroup)).clearSelection();
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).requestFocus();
    }

    /**
     * Forgets every cached view, so the next lookups search the current root view again.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void hideResult() {
        ((LinearLayout)this.getCachedView(ViewIds.resultLayout)).setVisibility(8);
    }

    @Override
    public void logCalculateClicked() {
        HoApp.Companion.logCalculateClicked(this);
    }

    @Override
    public void injectDependencies() {
        // Has the application component fill this fragment's injected members.
        HoApp.Companion.getAppComponent().injectGfrFragmentMembers(this);
    }

    @Override
    public void setButtonState(ZalvaVio.ButtonState buttonState) {
        Intrinsics.checkNotNullParameter((Object)((Object)buttonState), (String)"state");
        ((ZalvaVio)this.getCachedView(ViewIds.calculateButton)).setState(buttonState);
    }

    @Override
    public void setCalculateEnabled(boolean enabled) {
        ((ZalvaVio)this.getCachedView(ViewIds.calculateButton)).setEnabled(enabled);
    }

    /**
     * Only the body weight field carries this error flag.
     */
    @Override
    public void setInputError(boolean error) {
        ((HoEditText)this.getCachedView(ViewIds.bodyWeightInput)).setError(error);
    }

    /**
     * Sets the creatinine field's unit label from a string resource. showUmolUnit does the same
     * with a different resource.
     */
    @Override
    public void showMgDlUnit() {
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).setUnitText(this.getString(2131821011));
    }

    /**
     * Formats the value into a string resource with the float as its single argument. It then
     * shows the result layout (0 is View.VISIBLE) and scrolls the form to its end so the result is
     * in view.
     */
    @Override
    public void showResult(float result) {
        ((GradientTextView)this.getCachedView(ViewIds.resultText)).setText((CharSequence)this.getString(2131820880, Float.valueOf((float)result)));
        ((LinearLayout)this.getCachedView(ViewIds.resultLayout)).setVisibility(0);
        ScrollView scrollView = (ScrollView)this.getCachedView(ViewIds.calculatorScrollView);
        // Throws here if the scroll view was not found, instead of passing null on to the scroll
        // helper.
        Intrinsics.checkNotNullExpressionValue((Object)scrollView, (String)"calculatorScrollView");
        ScrollViewUtils.scrollToBottom(scrollView);
    }

    @Override
    public void showUmolUnit() {
        ((HoEditText)this.getCachedView(ViewIds.creatinineInput)).setUnitText(this.getString(2131820992));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so views of the destroyed hierarchy are not reused if the
        // fragment later gets a new view.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Every setup step looks views up through getCachedView, so this must come after the view
        // exists. The calculate button starts disabled and stays so until setCalculateEnabled is
        // called again.
        this.setupFilters();
        this.setupTextWatchers();
        this.setupRadioGroup();
        this.setupCalculateButton();
        this.setupAgeImeAction();
        this.setCalculateEnabled(false);
        this.setupUnitChooser();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Toolbar getToolbar() {
        // Throws instead of returning null when the toolbar view cannot be found.
        Toolbar toolbar = (Toolbar)this.getCachedView(ViewIds.gfr_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "gfr_toolbar");
        return toolbar;
    }

}
