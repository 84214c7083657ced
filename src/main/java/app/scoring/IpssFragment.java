/*
 * Renders the IPSS calculator screen and forwards user input to IpssPresenter, which calls back
 * through the IpssView methods. Each of three radio groups reports the tag of its chosen option to
 * a matching presenter apply method. The single action button passes its current state to the
 * presenter on click. Views are looked up through findCachedView, which keeps them in viewCache
 * until onDestroyView clears it. Two info overlays are shown from the radio groups' info clicks
 * and hidden by tapping the overlay itself.
 */
package app.scoring;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import meltevik.IpssResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

import res.ViewIds;

import ui.base.ToolbarFragment;

import util.ScrollViewUtils;
import util.TextStyles;

import java.util.LinkedHashMap;
import java.util.Map;

public class IpssFragment extends ToolbarFragment<IpssPresenter, IpssView> implements IpssView {

    /**
     * Layout resource id handed to the base class through getLayoutId.
     */
    private final int layoutResId = 2131427418;


    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void injectDependencies() {
        // Delegates member injection of this fragment to the application-wide component.
        HoApp.Companion.getAppComponent().injectIpssFragmentMembers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The button starts disabled; after each selection the presenter dispatches an enabled
        // flag computed by its validator.
        setCalculateEnabled(false);
        // Every setup step reads views through findCachedView, so these calls must run after
        // super.onViewCreated, when getView() is non-null; earlier lookups return null and the
        // chained calls throw.
        setupCalculateButton();
        setupCheckedListeners();
        setupInfoOverlays();
        setupInfoClicks();
        setupKaryotypeInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public Toolbar getToolbar() {
        return (Toolbar) findCachedView(ViewIds.ipssToolbar);
    }

    @Override
    public void logCalculateClicked() {
        HoApp.Companion.logCalculateClicked(this);
    }

    /**
     * Enables or disables the shared calculate/reset button as the presenter's validity check
     * decides.
     */
    @Override
    public void setCalculateEnabled(boolean isEnabled) {
        ((ZalvaVio) findCachedView(ViewIds.ipssButton)).setEnabled(isEnabled);
    }

    /**
     * Clicks go to onCalculateClicked, which reads the button's current state, so this one button
     * both calculates and resets.
     */
    private void setupCalculateButton() {
        ((ZalvaVio) findCachedView(ViewIds.ipssButton))
                .setOnClickListener(v -> onCalculateClicked(this, v));
    }

    /**
     * Builds the text from a string resource picked by the risk value, with the score boxed as a
     * Float format argument, then shows the result layout and scrolls to the bottom.
     */
    @Override
    public void showIpssResult(IpssResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ((GradientTextView) findCachedView(ViewIds.ipssResultText)).setText(
                getString(
                        result.getRisk().getValue(),
                        Float.valueOf(result.getResult())
                )
        );
        ((LinearLayout) findCachedView(ViewIds.ipssResultLayout)).setVisibility(0);
        ScrollView scrollView = (ScrollView) findCachedView(ViewIds.ipssScrollView);
        // Throws with the view's name if the scroll view is absent from the layout.
        Intrinsics.checkNotNullExpressionValue(scrollView, "ipssScrollView");
        ScrollViewUtils.scrollToBottom(scrollView);
    }

    /**
     * Visibility 8 is View.GONE, so the hidden result takes no layout space.
     */
    @Override
    public void hideResult() {
        ((LinearLayout) findCachedView(ViewIds.ipssResultLayout)).setVisibility(8);
    }

    @Override
    public void setButtonState(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ((ZalvaVio) findCachedView(ViewIds.ipssButton)).setState(state);
    }

    /**
     * Clears only the three radio groups; the presenter replaces its own data separately in
     * reset().
     */
    @Override
    public void resetInputs() {
        ((HoRadioGroup) findCachedView(ViewIds.blastsRadioGroup)).clearSelection();
        ((HoRadioGroup) findCachedView(ViewIds.karyotypeRadioGroup)).clearSelection();
        ((HoRadioGroup) findCachedView(ViewIds.cytopeniaRadioGroup)).clearSelection();
    }

    /**
     * Routes each group's tag to the presenter: blasts to applyFirstTag, karyotype to
     * applyThirdTag, cytopenia to applySecondTag; swapping these would store a tag in the wrong
     * field.
     */
    private void setupCheckedListeners() {
        ((HoRadioGroup) findCachedView(ViewIds.blastsRadioGroup))
                .setOnCheckedChangeListener(
                        new Function1() {


                            // invoke delegates here; a null tag throws before the presenter is
                            // reached.
                            public void onChecked(String tag) {
                                Intrinsics.checkNotNullParameter(tag, "it");
                                ((IpssPresenter) IpssFragment.this.getPresenter()).applyFirstTag(tag);
                            }

                            @Override
                            public Object invoke(Object p1) {
                                onChecked((String) p1);
                                // Kotlin function types must return a value, so Unit.INSTANCE is
                                // returned for no result.
                                return Unit.INSTANCE;
                            }
                        });

        ((HoRadioGroup) findCachedView(ViewIds.karyotypeRadioGroup))
                .setOnCheckedChangeListener(
                        new Function1() {


                            @Override
                            public Object invoke(Object p1) {
                                String it1 = (String) p1;
                                // Same null check as the blasts listener, written inline in
                                // invoke.
                                Intrinsics.checkNotNullParameter(it1, "it");
                                ((IpssPresenter) IpssFragment.this.getPresenter()).applyThirdTag(it1);
                                return Unit.INSTANCE;
                            }
                        });

        ((HoRadioGroup) findCachedView(ViewIds.cytopeniaRadioGroup))
                .setOnCheckedChangeListener(
                        new Function1() {


                            @Override
                            public Object invoke(Object p1) {
                                String it2 = (String) p1;
                                Intrinsics.checkNotNullParameter(it2, "it");
                                ((IpssPresenter) IpssFragment.this.getPresenter()).applySecondTag(it2);
                                return Unit.INSTANCE;
                            }
                        });
    }


    // Looks a view up under the fragment's root once and caches it by id.
    public View findCachedView(int resId) {
        // The cache is tried first, then a search under getView(). Only hits are stored, so a miss
        // (no root view yet, or an id absent from the layout) returns null and is retried on the
        // next call. Example: a lookup before the view exists gives null; after creation the same
        // id is found and cached.
        Map cache = this.viewCache;
        View view = (View) cache.get(resId);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(resId);
                if (view != null) {
                    cache.put(resId, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }


    private void setupKaryotypeInfo() {
        // Each of the three info texts is null-checked and then filled from its own string
        // resource via TextStyles.
        TextView textView1 = (TextView) findCachedView(ViewIds.karyotypeInfo1);
        Intrinsics.checkNotNullExpressionValue(textView1, "karyotypeInfo1");
        TextStyles.setTextFromResource(textView1, 2131820920);
        TextView textView2 = (TextView) findCachedView(ViewIds.karyotypeInfo2);
        Intrinsics.checkNotNullExpressionValue(textView2, "karyotypeInfo2");
        TextStyles.setTextFromResource(textView2, 2131820921);
        TextView textView3 = (TextView) findCachedView(ViewIds.karyotypeInfo3);
        Intrinsics.checkNotNullExpressionValue(textView3, "karyotypeInfo3");
        TextStyles.setTextFromResource(textView3, 2131820922);
    }

    /**
     * Maps view id to view; created in the constructor and emptied in onDestroyView so views of a
     * destroyed hierarchy are not handed out for a new one.
     */
    public Map viewCache;


    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Tapping an open overlay hides it; setupInfoClicks is what makes the overlays visible.
     */
    private void setupInfoOverlays() {
        ((FrameLayout) findCachedView(ViewIds.cytopeniaInfoLayout))
                .setOnClickListener(v -> hideFirstOverlay(this, v));
        ((FrameLayout) findCachedView(ViewIds.karyotypeInfoLayout))
                .setOnClickListener(v -> hideSecondOverlay(this, v));
    }

    /**
     * Static target of the cytopenia overlay's click lambda; visibility 8 is View.GONE.
     */
    private static final void hideFirstOverlay(IpssFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FrameLayout) fragment.findCachedView(ViewIds.cytopeniaInfoLayout)).setVisibility(8);
    }

    /**
     * Static target of the karyotype overlay's click lambda; visibility 8 is View.GONE.
     */
    private static final void hideSecondOverlay(IpssFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FrameLayout) fragment.findCachedView(ViewIds.karyotypeInfoLayout)).setVisibility(8);
    }

    /**
     * Each group's info click reveals its own overlay (visibility 0 is View.VISIBLE): karyotype
     * with the karyotype layout, cytopenia with the cytopenia layout.
     */
    private void setupInfoClicks() {
        ((HoRadioGroup) findCachedView(ViewIds.karyotypeRadioGroup))
                .setInfoClickedListener(new Function0() {


                    @Override
                    public Object invoke() {
                        ((FrameLayout) IpssFragment.this.findCachedView(ViewIds.karyotypeInfoLayout)).setVisibility(0);
                        return Unit.INSTANCE;
                    }
                });

        ((HoRadioGroup) findCachedView(ViewIds.cytopeniaRadioGroup))
                .setInfoClickedListener(new Function0() {


                    @Override
                    public Object invoke() {
                        ((FrameLayout) IpssFragment.this.findCachedView(ViewIds.cytopeniaInfoLayout)).setVisibility(0);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Reads the state last set on the button through setButtonState and hands it to the presenter,
     * which calculates on CALCULATE and resets on RESET.
     */
    private static final void onCalculateClicked(IpssFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IpssPresenter presenter = (IpssPresenter) fragment.getPresenter();
        ZalvaVio btn = (ZalvaVio) fragment.findCachedView(ViewIds.ipssButton);
        ZalvaVio.ButtonState state = btn.getState();
        presenter.onButtonAction(state);
    }

    public IpssFragment() {
        super();
        // The cache must exist before any lookup, so it is created here rather than in a lifecycle
        // callback.
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Static accessor that returns the base presenter cast to IpssPresenter.
     */
    public static final IpssPresenter presenterOf(IpssFragment fragment) {
        return (IpssPresenter) fragment.getPresenter();
    }

    @Override
    public void onDestroyView() {
        // Clearing after super.onDestroyView drops the references to destroyed views; lookups
        // after the next view creation fill the cache again.
        super.onDestroyView();
        clearViewCache();
    }
}
