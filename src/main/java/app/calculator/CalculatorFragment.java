/*
 * Shows a six-question form of radio groups, a calculate button and a result panel, and passes
 * every user choice to the presenter. Each radio group sends its selected tag to the matching
 * selectOption method. A button click sends the button's current state, so the presenter can
 * decide between calculating and resetting. The presenter calls back through the CalculatorView
 * methods to enable the button, switch its state, show or hide the result and clear the form.
 * Views are looked up through findView, which caches them by id until the view hierarchy is
 * destroyed.
 */
package app.calculator;

import kotlin.jvm.internal.Intrinsics;

import util.ScrollViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.R;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

import model.Result;

import res.ViewIds;

import ui.base.ToolbarFragment;

public class CalculatorFragment extends ToolbarFragment<CalculatorPresenter, CalculatorView> implements CalculatorView {

    /**
     * Views keyed by boxed resource id. findView fills this lazily and clearViewCache empties it,
     * so entries must not outlive the fragment's current view hierarchy.
     */
    public Map     viewCache = new LinkedHashMap();
    /**
     * Layout resource id handed to the base class through getLayoutId.
     */
    private final int layoutId  = 2131427412;

    public CalculatorFragment() {
        super();
    }

    /**
     * Static accessor the anonymous listeners use to reach the presenter held by the base class.
     */
    public static final CalculatorPresenter presenterOf(CalculatorFragment fragment) {
        return fragment.getPresenter();
    }

    /**
     * Binds each of the six radio groups to its own presenter setter, in the same D, A, F, E, C, B
     * order that resetForm uses to clear them.
     */
    private void bindRadioGroups() {
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionDGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            // Receives the tag of the checked option. A null tag fails the parameter check before
            // it reaches the presenter.
            public final void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionD(it);
            }

            // Adapts the untyped Function1 call to select and returns Unit, as Kotlin function
            // types require.
            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionAGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            public void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionA(it);
            }

            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionFGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            public void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionF(it);
            }

            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionEGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            public void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionE(it);
            }

            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionCGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            public void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionC(it);
            }

            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
        ((HoRadioGroup) findView(ViewIds.durieSalmonOptionBGroup)).setOnCheckedChangeListener((Function1<String, Unit>) new Function1() {
            public void select(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                presenterOf(CalculatorFragment.this).selectOptionB(it);
            }

            @Override
            public Object invoke(Object o) {
                select((String) o);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Registers the click handler and passes the captured fragment explicitly to the static
     * handler.
     */
    private void bindCalculateButton() {
        final CalculatorFragment self = this;
        ((ZalvaVio) findView(ViewIds.durieSalmonButton)).setOnClickListener(view -> onCalculateClicked(self, view));
    }

    /**
     * Reads the button's state at click time instead of tracking it here. The presenter therefore
     * sees whatever state it last set through setButtonState.
     */
    private static void onCalculateClicked(CalculatorFragment self, View view) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        ZalvaVio calculateButton = (ZalvaVio) self.findView(ViewIds.durieSalmonButton);
        self.getPresenter().onButtonClicked(calculateButton.getState());
    }

    // Looks a view up once and keeps it in the cache by id
    public View findView(int id) {
        Map viewCache = this.viewCache;
        // Autoboxes the int id to an Integer key; a miss returns null.
        View cachedView = (View) viewCache.get(id);
        if (cachedView == null) {
            // getView is null before the view is created and after it is destroyed. In that case
            // nothing is cached and null is returned.
            View rootView = this.getView();
            if (rootView != null) {
                cachedView = rootView.findViewById(id);
                // Only found views are stored, so a missing id is searched again on every call
                // instead of being cached as null.
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }

    /**
     * Builds the result text by inserting the stage title and type label strings into the result
     * template. It then reveals the result panel and scrolls to the bottom so the panel is on
     * screen.
     */
    @Override
    public void showResult(Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ((GradientTextView) findView(ViewIds.durieSalmonResultText)).setText(getString(R.string.durie_salmon_result, getString(result.stage().getTitleRes()), getString(result.type().getLabelRes())));
        findView(ViewIds.durieSalmonResultLayout).setVisibility(View.VISIBLE);
        ScrollView view = (ScrollView) findView(ViewIds.durieSalmonScrollView);
        // Fails with an exception if the layout has no scroll view with this id, instead of
        // passing null to the scroll helper.
        Intrinsics.checkNotNullExpressionValue(view, "durieSalmonScrollView");
        ScrollViewUtils.scrollToBottom(view);
    }

    @Override
    public void logCalculateClicked() {
        HoApp.Companion.logCalculateClicked(this);
    }

    @Override
    public void hideResult() {
        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        findView(ViewIds.durieSalmonResultLayout).setVisibility(View.GONE);
    }

    @Override
    public void setCalculateEnabled(boolean isEnabled) {
        ((ZalvaVio) findView(ViewIds.durieSalmonButton)).setEnabled(isEnabled);
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first, then the cache is emptied. Without this, views from the
        // destroyed hierarchy would be returned after a new view is created.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The presenter sets CALCULATE or RESET here, and onCalculateClicked reads the state back on
     * the next click.
     */
    @Override
    public void setButtonState(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((ZalvaVio) findView(ViewIds.durieSalmonButton)).setState(state);
    }

    /**
     * Clears all six groups and scrolls back to the top. The presenter replaces its form data
     * separately.
     */
    @Override
    public void resetForm() {
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionDGroup)).clearSelection();
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionAGroup)).clearSelection();
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionFGroup)).clearSelection();
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionEGroup)).clearSelection();
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionCGroup)).clearSelection();
        ((HoRadioGroup) this.findView(ViewIds.durieSalmonOptionBGroup)).clearSelection();
        ScrollView view = (ScrollView) this.findView(ViewIds.durieSalmonScrollView);
        Intrinsics.checkNotNullExpressionValue(view, "durieSalmonScrollView");
        ScrollViewUtils.scrollToTop(view);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void injectDependencies() {
        HoApp.Companion.getAppComponent().injectCalculateFragmentMembers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base runs first. The button is then disabled before the listeners are bound, so
        // calculation stays unavailable until the presenter reports a complete form.
        super.onViewCreated(view, savedInstanceState);
        ((ZalvaVio) this.findView(ViewIds.durieSalmonButton)).setEnabled(false);
        this.bindRadioGroups();
        this.bindCalculateButton();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    public Toolbar getToolbar() {
        Toolbar durieSalmonToolbar = (Toolbar) findView(ViewIds.durieSalmonToolbar);
        // Fails fast if the layout lacks the toolbar id, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(durieSalmonToolbar, "durieSalmonToolbar");
        return durieSalmonToolbar;
    }
}
