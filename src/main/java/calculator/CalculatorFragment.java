/*
 * Runs the calculator screen as the view side of CalculatorPresenter. initViews wires each input
 * once: range and decimal filters, a done keyboard action on the WBC field, text watchers that
 * forward raw text to one presenter setter each, the ECOG radio listener, and the calculate
 * button, which starts disabled. The presenter answers through the CalculatorView methods, which
 * show or hide the result, clear inputs and set the button's state and enabled flag. Every view
 * lookup goes through findViewCached, whose map is emptied when the view is destroyed.
 */
package calculator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ScrollViewUtils;
import util.ViewExtensions;

import filter.DecimalInputFilter;
import filter.RangeInputFilter;

import textwatcher.TextWatcherBuilder;

import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.ToolbarFragment;

import kotlin.Unit;

import mipi.model.MipiResult;

import res.ViewIds;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoEditText;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

public final class CalculatorFragment extends ToolbarFragment<CalculatorPresenter, CalculatorView> implements CalculatorView {
    /**
     * Id-to-view map behind findViewCached; it is valid only for the current view hierarchy.
     */
    public Map viewCache7 = new LinkedHashMap();

    /**
     * Layout resource id handed to ToolbarFragment through getLayoutId.
     */
    private final int layoutRes = 2131427419;

    @Override
    public void injectDependencies() {
        HoApp.Companion.getAppComponent().injectScoreFragmentMembers(this);
    }

    @Override
    public void initViews() {
        // Every step dereferences findViewCached results, so this needs the view already created;
        // a missing view throws a NullPointerException at the call.
        setupInputFilters();
        clearTextField();
        setupTextWatchers();
        setupRadioListener();
        setupCalculateButton();
    }

    /**
     * Only configures the done keyboard action on the WBC field; no text is cleared here.
     */
    private final void clearTextField() {
        ((HoEditText) findViewCached(ViewIds.mipiWbcInput)).configureImeDone();
    }

    /**
     * Null results are not cached, so a later call tries the lookup again. It returns null
     * whenever getView() gives null.
     */
    public View findViewCached(int n) {
        Map map = this.viewCache7;

        // The int id is boxed to an Integer key, so equal ids share one entry.
        View obj = (View) map.get(n);

        if (obj == null) {
            View view = getView();
            obj = view != null ? view.findViewById(n) : null;
            if (obj != null) {
                map.put(n, obj);
            }
        }
        return obj;
    }

    private final void setupCalculateButton() {
        // Captured for the click lambda, which passes it to the static handler.
        final CalculatorFragment self = this;

        ((ZalvaVio) findViewCached(ViewIds.mipiCalculateButton)).setOnClickListener(
            (View.OnClickListener) view -> CalculatorFragment.onCalculateClick(self, view)
        );
        // The button starts disabled until the input is reported complete.
        setCalculateEnabled(false);
    }

    /**
     * Reads the button's current state at click time and passes it on, so the presenter, not the
     * fragment, decides between calculating and resetting.
     */
    private static final void onCalculateClick(
        CalculatorFragment calculatorFragment,
        View view
    ) {
        Intrinsics.checkNotNullParameter(calculatorFragment, "this$0");
        calculatorFragment.getPresenter().onButtonStateChanged(
            ((ZalvaVio) calculatorFragment.findViewCached(ViewIds.mipiCalculateButton)).getState()
        );
    }

    /**
     * Age, LDH activity and LDH get integer range filters; WBC gets a decimal filter, matching the
     * presenter, which parses WBC as a double and the others as integers.
     */
    private final void setupInputFilters() {
        ((HoEditText) findViewCached(ViewIds.mipiAgeInput)).setFilters(
                new InputFilter[]{new RangeInputFilter(1, 120)}
        );
        ((HoEditText) findViewCached(ViewIds.mipiLdhActivityInput)).setFilters(
                new InputFilter[]{new RangeInputFilter(1, 30000)}
        );
        ((HoEditText) findViewCached(ViewIds.mipiLdhInput)).setFilters(
                new InputFilter[]{new RangeInputFilter(1, 30000)}
        );
        ((HoEditText) findViewCached(ViewIds.mipiWbcInput)).setFilters(
                new InputFilter[] {new DecimalInputFilter(500000, 2)}
        );
    }

    /**
     * The listener receives a String from the radio group and passes it unchanged to
     * onRadioSelected, which parses it into an ECOG option.
     */
    private final void setupRadioListener() {
        class RadioSelectListener extends Lambda implements Function1 {

            RadioSelectListener() {
                super(1);
            }

            public final void onRadioChecked(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getPresenter(CalculatorFragment.this).onRadioSelected(it);
            }

            @Override
            public Object invoke(Object p08) {
                onRadioChecked((String)p08);
                return Unit.INSTANCE;
            }
        }

        ((HoRadioGroup) findViewCached(ViewIds.mipiEcogGroup)).setOnCheckedChangeListener(new RadioSelectListener());
    }

    /**
     * Each text box gets one watcher class, and each watcher calls one presenter setter; follow
     * the calls rather than the class names: the age box reaches setWeight, which stores the age;
     * the LDH activity box reaches setHeight, which stores LDH activity; the LDH box reaches
     * setAge, which stores LDH; the WBC box reaches setDuration, which stores WBC.
     */
    private final void setupTextWatchers() {
        class WeightWatcherInstaller extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p0) {
                bindTextWatcher((TextWatcherBuilder)p0);
                return Unit.INSTANCE;
            }

            public final void bindTextWatcher(TextWatcherBuilder addTextWatcher) {
                Intrinsics.checkNotNullParameter(addTextWatcher, "$this$addTextWatcher");
                // The watcher runs after each change and receives the field's text, through the
                // builder's afterTextChanged.
                addTextWatcher.afterTextChanged(new WeightTextWatcher(CalculatorFragment.this));
            }

            WeightWatcherInstaller() {
                super(1);
            }
        }

        ((HoEditText) findViewCached(ViewIds.mipiAgeInput)).setOnTextChangedListener(new WeightWatcherInstaller());

        class HeightWatcherInstaller extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p0) {
                bindTextWatcher((TextWatcherBuilder)p0);
                return Unit.INSTANCE;
            }

            public final void bindTextWatcher(TextWatcherBuilder addTextWatcher) {
                Intrinsics.checkNotNullParameter(addTextWatcher, "$this$addTextWatcher");
                addTextWatcher.afterTextChanged(new HeightTextWatcher(CalculatorFragment.this));
            }

            HeightWatcherInstaller() {
                super(1);
            }
        }
        ((HoEditText) findViewCached(ViewIds.mipiLdhActivityInput)).setOnTextChangedListener(new HeightWatcherInstaller());

        class AgeWatcherInstaller extends Lambda implements Function1 {

            @Override
            public Object invoke(Object p0) {
                bindTextWatcher((TextWatcherBuilder)p0);
                return Unit.INSTANCE;
            }

            public final void bindTextWatcher(TextWatcherBuilder addTextWatcher) {
                Intrinsics.checkNotNullParameter(addTextWatcher, "$this$addTextWatcher");
                addTextWatcher.afterTextChanged(new AgeTextWatcher(CalculatorFragment.this));
            }

            AgeWatcherInstaller() {
                super(1);
            }
        }

        ((HoEditText) findViewCached(ViewIds.mipiLdhInput)).setOnTextChangedListener(new AgeWatcherInstaller());

        class DurationWatcherInstaller extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p0) {
                bindTextWatcher((TextWatcherBuilder)p0);
                return Unit.INSTANCE;
            }

            public final void bindTextWatcher(TextWatcherBuilder addTextWatcher) {
                Intrinsics.checkNotNullParameter(addTextWatcher, "$this$addTextWatcher");
                addTextWatcher.afterTextChanged(new DurationTextWatcher(CalculatorFragment.this));
            }

            DurationWatcherInstaller() {
                super(1);
            }
        }

        ((HoEditText) findViewCached(ViewIds.mipiWbcInput)).setOnTextChangedListener(new DurationWatcherInstaller());
    }

    /**
     * Empties all four text boxes and the ECOG selection, then scrolls back to the top of the
     * form.
     */
    @Override
    public void clearInputs() {
        ((HoEditText)findViewCached(ViewIds.mipiAgeInput)).clearText();
        ((HoRadioGroup)findViewCached(ViewIds.mipiEcogGroup)).clearSelection();
        ((HoEditText)findViewCached(ViewIds.mipiLdhActivityInput)).clearText();
        ((HoEditText)findViewCached(ViewIds.mipiLdhInput)).clearText();
        ((HoEditText)findViewCached(ViewIds.mipiWbcInput)).clearText();
        ScrollViewUtils.scrollToTop((ScrollView)findViewCached(ViewIds.mipiScrollView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super.onDestroyView() so later lookups query the view again instead of reusing cached
        // views.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache7.clear();
    }


    @Override
    public Toolbar getToolbar() {
        return (Toolbar)findViewCached(ViewIds.mipiToolbar);
    }

    @Override
    public void setButtonState(ZalvaVio.ButtonState state) {
        ((ZalvaVio)findViewCached(ViewIds.mipiCalculateButton)).setState(state);
    }

    @Override
    public void setCalculateEnabled(boolean enabled) {
        ((ZalvaVio)findViewCached(ViewIds.mipiCalculateButton)).setEnabled(enabled);
    }

    /**
     * Reveals the result block and fills it with the risk's string resource, formatted with the
     * numeric value. It then scrolls to the bottom so the new result is in view.
     */
    @Override
    public void showResult(
        MipiResult mipiResult
    ) {
        Intrinsics.checkNotNullParameter(mipiResult, "mipiResult");
        ViewExtensions.show((LinearLayout)findViewCached(ViewIds.mipiResultLayout));

        ((GradientTextView)findViewCached(ViewIds.mipiResultText)).setText(
            getString(mipiResult.getRisk().getValue(), mipiResult.getValue())
        );
        ScrollViewUtils.scrollToBottom((ScrollView)findViewCached(ViewIds.mipiScrollView));
    }

    /**
     * Static accessor that the watcher classes use to reach the presenter from outside the
     * fragment.
     */
    public static final CalculatorPresenter getPresenter(CalculatorFragment calculatorFragment) {
        return calculatorFragment.getPresenter();
    }

    @Override
    public void hideResult() {
        ViewExtensions.hide((LinearLayout)findViewCached(ViewIds.mipiResultLayout));
    }

    @Override
    protected int getLayoutId() {
        return layoutRes;
    }
}
