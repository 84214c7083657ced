/*
 * Binds the Miralin form's widgets to a MiralinPresenter and implements MiralinView so the
 * presenter can drive the screen back. onViewCreated wires everything in one pass. The two text
 * fields feed setBlasts and setSpleenPosition through BlastsWatcher and SpleenWatcher. The four
 * radio groups feed the select methods, and the calculate button sends its current state to
 * handleButtonClick. All widget access goes through findCachedView, whose map every method shares
 * and onDestroyView empties, so lookups only find widgets between view creation and destruction.
 */
package calrorix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import textwatcher.TextWatcherBuilder;

import filter.DecimalInputFilter;

import util.ScrollViewUtils;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Unit;

import res.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoEditText;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

import ui.base.ToolbarFragment;

/**
 * Miralin form screen. It forwards every input to the presenter and shows whatever result the
 * presenter pushes back.
 */
public class MiralinFragment extends ToolbarFragment<MiralinPresenter, MiralinView> implements MiralinView {
    /**
     * Maps integer view ids to found View objects. It holds only non-null lookups and is emptied
     * by clearViewCache, so it never outlives the current view hierarchy.
     */
    public Map viewCache3 = new LinkedHashMap();

    private final int layoutResId = R.layout.miralin_fragment;

    /**
     * Static accessor that lets BlastsWatcher and SpleenWatcher, which hold only the fragment,
     * reach its presenter.
     */
    public static final MiralinPresenter presenterOf(MiralinFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void injectDependencies() {
        // Passes this fragment to the app component's injectMiralinFragmentMembers, which is
        // expected to fill its members before they are used.
        HoApp.Companion.getAppComponent().injectMiralinFragmentMembers(this);
    }

    @Override
    public void logCalculateClicked() {
        // Hands this fragment to HoApp's logging helper; the presenter-facing contract only asks
        // that the click be recorded.
        HoApp.Companion.logCalculateClicked(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        clearText();
        // The button starts disabled, so no calculation can be requested before any input has been
        // entered.
        setCalculateEnabled(false);
        applyInputFilters();
        bindRadioListeners();
        addTextWatchers();
        setupCalculateButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once the view hierarchy is destroyed, so a later onViewCreated looks
        // them up afresh instead of reusing detached widgets.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id handed to the base class through this override.
        return layoutResId;
    }

    @Override
    public Toolbar getToolbar() {
        // Returns null when the view has not been created, because findCachedView returns null
        // then.
        return (Toolbar) findCachedView(ViewIds.miralinToolbar);
    }

    /**
     * Only calls configureImeDone on the blasts field; no text is cleared here.
     */
    private void clearText() {
        ((HoEditText) findCachedView(ViewIds.blastsEditText)).configureImeDone();
    }

    /**
     * Each field gets exactly one DecimalInputFilter, because setFilters replaces the field's
     * whole filter array rather than adding to it.
     */
    private void applyInputFilters() {
        ((HoEditText) findCachedView(ViewIds.spleenEditText)).setFilters(new InputFilter[]{new DecimalInputFilter(50, 0, 2, null)});
        ((HoEditText) findCachedView(ViewIds.blastsEditText)).setFilters(new InputFilter[]{new DecimalInputFilter(100, 0, 2, null)});
    }

    /**
     * The handler looks the button up again at click time and passes its current state. The
     * presenter then either calculates (CALCULATE) or hides the result (RESET).
     */
    private void setupCalculateButton() {
        ((ZalvaVio) findCachedView(ViewIds.miralinCalculateButton)).setOnClickListener((view) ->
                getPresenter().handleButtonClick(((ZalvaVio) findCachedView(ViewIds.miralinCalculateButton)).getState()));
    }

    /**
     * Attaches one listener to each of the four radio groups. Each listener receives the checked
     * option's tag as a String.
     */
    private void bindRadioListeners() {
        class bindRadioListeners extends Lambda implements Function1 {
            bindRadioListeners() {
                super(1);
            }

            /**
             * After forwarding the tag, focus moves to the coordinator layout, taking it away from
             * whichever edit text held it.
             */
            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The presenter parses this tag into a PlateletOption and stores it in its form
                // data.
                MiralinFragment.this.getPresenter().selectPlatelets(it);
                ((CoordinatorLayout) findCachedView(ViewIds.miralinCoordinatorLayout)).requestFocus();
            }

            @Override
            public Object invoke(Object o) {
                // Generic Function1 entry point; the cast means a non-String argument throws
                // ClassCastException before the presenter is reached.
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        ((HoRadioGroup) findCachedView(ViewIds.plateletsRadioGroup)).setOnCheckedChangeListener(new bindRadioListeners());
        class bindRadioListeners2 extends Lambda implements Function1 {
            bindRadioListeners2() {
                super(1);
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern for age: the tag goes to selectAge, then focus moves to the
                // coordinator layout.
                MiralinFragment.this.getPresenter().selectAge(it);
                ((CoordinatorLayout) findCachedView(ViewIds.miralinCoordinatorLayout)).requestFocus();
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        ((HoRadioGroup) findCachedView(ViewIds.ageRadioGroup)).setOnCheckedChangeListener(new bindRadioListeners2());
        class bindRadioListeners3 extends Lambda implements Function1 {
            bindRadioListeners3() {
                super(1);
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern for eosinophils: the tag goes to selectEosinophils, then focus
                // moves to the coordinator layout.
                MiralinFragment.this.getPresenter().selectEosinophils(it);
                ((CoordinatorLayout) findCachedView(ViewIds.miralinCoordinatorLayout)).requestFocus();
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        ((HoRadioGroup) findCachedView(ViewIds.eosinophilsRadioGroup)).setOnCheckedChangeListener(new bindRadioListeners3());
        class bindRadioListeners4 extends Lambda implements Function1 {
            bindRadioListeners4() {
                super(1);
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern for basophils: the tag goes to selectBasophils, then focus moves to
                // the coordinator layout.
                MiralinFragment.this.getPresenter().selectBasophils(it);
                ((CoordinatorLayout) findCachedView(ViewIds.miralinCoordinatorLayout)).requestFocus();
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        ((HoRadioGroup) findCachedView(ViewIds.basophilsRadioGroup)).setOnCheckedChangeListener(new bindRadioListeners4());
    }

    /**
     * Toggles the calculate button; onViewCreated calls it with false before any listener is
     * attached.
     */
    @Override
    public void setCalculateEnabled(boolean enabled) {
        ((ZalvaVio) findCachedView(ViewIds.miralinCalculateButton)).setEnabled(enabled);
    }

    @Override
    public void setButtonState(ZalvaVio.ButtonState state) {
        // A null state is rejected here before it reaches the button.
        Intrinsics.checkNotNullParameter(state, "state");
        ((ZalvaVio) findCachedView(ViewIds.miralinCalculateButton)).setState(state);
    }

    /**
     * Shows the result panel (visibility 0 is View.VISIBLE) and formats the sum into
     * miralin_intermediate_one. It then scrolls to the bottom so the newly filled panel is in
     * view.
     */
    @Override
    public void showIntermediateOne(float sum) {
        ((LinearLayout) findCachedView(ViewIds.miralinResultLayout)).setVisibility(0);
        ((GradientTextView) findCachedView(ViewIds.miralinResultText)).setText(getString(R.string.miralin_intermediate_one, Float.valueOf(sum)));
        ScrollView miralinScrollView = (ScrollView) findCachedView(ViewIds.miralinScrollView);
        Intrinsics.checkNotNullExpressionValue(miralinScrollView, "miralinScrollView");
        // Scrolling comes after the text is set, so the bottom position already includes the
        // filled result.
        ScrollViewUtils.scrollToBottom(miralinScrollView);
    }

    /**
     * Same steps as showIntermediateOne, but the sum is formatted with miralin_intermediate_two.
     */
    @Override
    public void showIntermediateTwo(float sum) {
        ((LinearLayout) findCachedView(ViewIds.miralinResultLayout)).setVisibility(0);
        ((GradientTextView) findCachedView(ViewIds.miralinResultText)).setText(getString(R.string.miralin_intermediate_two, Float.valueOf(sum)));
        ScrollView miralinScrollView = (ScrollView) findCachedView(ViewIds.miralinScrollView);
        Intrinsics.checkNotNullExpressionValue(miralinScrollView, "miralinScrollView");
        ScrollViewUtils.scrollToBottom(miralinScrollView);
    }

    /**
     * Same steps as showIntermediateOne, but the sum is formatted with miralin_high.
     */
    @Override
    public void showHighRisk(float sum) {
        ((LinearLayout) findCachedView(ViewIds.miralinResultLayout)).setVisibility(0);
        ((GradientTextView) findCachedView(ViewIds.miralinResultText)).setText(getString(R.string.miralin_high, Float.valueOf(sum)));
        ScrollView miralinScrollView = (ScrollView) findCachedView(ViewIds.miralinScrollView);
        Intrinsics.checkNotNullExpressionValue(miralinScrollView, "miralinScrollView");
        ScrollViewUtils.scrollToBottom(miralinScrollView);
    }

    /**
     * Visibility 8 is View.GONE, so the panel also stops taking layout space.
     */
    @Override
    public void hideProgress() {
        ((LinearLayout) findCachedView(ViewIds.miralinResultLayout)).setVisibility(8);
    }

    /**
     * Clears both edit texts and all four radio groups, then scrolls back to the top. The
     * presenter's form data is not touched here.
     */
    @Override
    public void resetForm() {
        ((HoEditText) findCachedView(ViewIds.blastsEditText)).clearText();
        ((HoEditText) findCachedView(ViewIds.spleenEditText)).clearText();
        ((HoRadioGroup) findCachedView(ViewIds.plateletsRadioGroup)).clearSelection();
        ((HoRadioGroup) findCachedView(ViewIds.ageRadioGroup)).clearSelection();
        ((HoRadioGroup) findCachedView(ViewIds.eosinophilsRadioGroup)).clearSelection();
        ((HoRadioGroup) findCachedView(ViewIds.basophilsRadioGroup)).clearSelection();
        ScrollView miralinScrollView = (ScrollView) findCachedView(ViewIds.miralinScrollView);
        Intrinsics.checkNotNullExpressionValue(miralinScrollView, "miralinScrollView");
        ScrollViewUtils.scrollToTop(miralinScrollView);
    }

    /**
     * Registers SpleenWatcher on the spleen field and BlastsWatcher on the blasts field. Each text
     * change then reaches setSpleenPosition or setBlasts as a String.
     */
    public void addTextWatchers() {
        class addTextWatchers extends Lambda implements Function1 {
            addTextWatchers() {
                super(1);
            }

            public final void invoke(TextWatcherBuilder $this$addTextWatcher) {
                Intrinsics.checkNotNullParameter($this$addTextWatcher, "$this$addTextWatcher");
                // The builder's onTextChanged receives the lambda that forwards each new text to
                // the presenter.
                $this$addTextWatcher.onTextChanged(new SpleenWatcher(MiralinFragment.this));
            }

            @Override
            public Object invoke(Object o) {
                invoke((TextWatcherBuilder) o);
                return Unit.INSTANCE;
            }
        }
        ((HoEditText) findCachedView(ViewIds.spleenEditText)).setOnTextChangedListener(new addTextWatchers());
        class addTextWatchers2 extends Lambda implements Function1 {
            addTextWatchers2() {
                super(1);
            }

            public final void invoke(TextWatcherBuilder $this$addTextWatcher) {
                Intrinsics.checkNotNullParameter($this$addTextWatcher, "$this$addTextWatcher");
                $this$addTextWatcher.onTextChanged(new BlastsWatcher(MiralinFragment.this));
            }

            @Override
            public Object invoke(Object o) {
                invoke((TextWatcherBuilder) o);
                return Unit.INSTANCE;
            }
        }
        ((HoEditText) findCachedView(ViewIds.blastsEditText)).setOnTextChangedListener(new addTextWatchers2());
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView; after this, every lookup goes back to findViewById.
        viewCache3.clear();
    }

    // Looks a view up once and keeps it in the cache afterwards.
    public View findCachedView(int id) {
        Map cache = this.viewCache3;
        Integer key = id;
        Object cached = cache.get(key);
        // Only a cache miss leads to a view lookup.
        if (cached == null) {
            View view = getView();
            // When getView() yields null, no lookup is made and null is returned.
            View findViewById = view != null ? view.findViewById(id) : null;
            // A null result is not cached, so a call made before the view exists does not block a
            // later successful lookup.
            if (findViewById == null) {
                return null;
            }
            cached = findViewById;
            // Stores the hit so later calls for the same id skip findViewById.
            cache.put(key, cached);
        }
        return (View) cached;
    }
}
