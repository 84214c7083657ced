/*
 * Android form screen that implements BrinorexView for BrinorexPresenter. onViewCreated installs
 * decimal input filters, adds text watchers that forward every edit of either field to the
 * presenter, and sets a click listener on one ZalvaVio button. The button's current state decides
 * whether the presenter calculates or resets. The remaining BrinorexView methods set the button's
 * state and enabled flag, show or hide the result block, and clear the form. All view access goes
 * through findCachedView, whose cache is filled on demand and emptied in onDestroyView.
 */
package app.brinorex.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import textwatcher.TextWatcherBuilder;
import filter.DecimalInputFilter;
import util.ScrollViewUtils;
import res.ViewIds;
import ui.base.ToolbarFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoEditText;

import kotlin.Unit;
import app.brinorex.model.BrinorexResult;

/**
 * Form screen for the two BRINOREX inputs. Views are looked up by id through findCachedView, and
 * input is forwarded to BrinorexPresenter.
 */
public class BrinorexFormFragment extends ToolbarFragment<BrinorexPresenter, BrinorexView> implements BrinorexView
{
    /**
     * Maps view ids to views found under the current root. findCachedView fills it on demand and
     * clearViewCache empties it.
     */
    public Map<Integer, View> viewCache;
    
    private final int layoutRes;
    
    public BrinorexFormFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
        // Layout resource id handed to the base class through getLayoutId.
        this.layoutRes = 2131427413;
    }
    
    /**
     * Static accessor that lets the text-watcher lambdas in addTextWatchers reach the presenter
     * held by the base class.
     */
    public static final BrinorexPresenter getPresenter(final BrinorexFormFragment fragment) {
        return fragment.getPresenter();
    }
    
    /**
     * Registers one watcher per field. Every text change passes the raw string to the matching
     * presenter input method, which parses it and re-checks completeness.
     */
    private final void addTextWatchers() {
        ((HoEditText)this.findCachedView(ViewIds.basophilisEditText)).addTextWatcher(watcher -> {
            ((TextWatcherBuilder)watcher).onTextChanged(text -> {
                // No parsing happens here; the presenter receives the text exactly as it appears
                // in the field.
                getPresenter(this).inputBasophilis((String)text);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ((HoEditText)this.findCachedView(ViewIds.spleenSizeEditText)).addTextWatcher(watcher -> {
            ((TextWatcherBuilder)watcher).onTextChanged(text -> {
                getPresenter(this).inputSpleenSize((String)text);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Only calls focusInput on the spleen-size field, and is run once during view setup.
     */
    private final void clearSpleenField() {
        ((HoEditText)this.findCachedView(ViewIds.spleenSizeEditText)).focusInput();
    }
    
    /**
     * Puts one DecimalInputFilter on each field: the basophilis field gets 100 as first argument,
     * the spleen-size field gets 50, and the other arguments are the same.
     */
    private final void applyInputFilters() {
        ((HoEditText)this.findCachedView(ViewIds.basophilisEditText)).setFilters(new InputFilter[] { (InputFilter)new DecimalInputFilter(100, 0, 2, null) });
        ((HoEditText)this.findCachedView(ViewIds.spleenSizeEditText)).setFilters(new InputFilter[] { (InputFilter)new DecimalInputFilter(50, 0, 2, null) });
    }
    
    private final void setupCalculateButton() {
        final BrinorexFormFragment fragment = this;
        ((ZalvaVio)this.findCachedView(ViewIds.brinorexCalculateButton)).setOnClickListener(view -> onCalculateClicked(fragment, view));
    }
    
    /**
     * Reads the button's state at click time rather than caching it. The same button therefore
     * triggers calculate while in CALCULATE state and reset while in RESET state, as last set
     * through setButtonState.
     */
    private static final void onCalculateClicked(final BrinorexFormFragment fragment, final View view) {
        fragment.getPresenter().handleButtonState(((ZalvaVio)fragment.findCachedView(ViewIds.brinorexCalculateButton)).getState());
    }
    
    /**
     * Returns the cached view for id n, or searches the fragment's root view and caches a hit. It
     * returns null when the fragment has no view yet or the id is absent. Misses are not cached,
     * so a later call retries the lookup once the view exists.
     */
    public View findCachedView(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(n);
        if (view == null) {
            final View root = this.getView();
            if (root != null) {
                view = root.findViewById(n);
                if (view != null) {
                    viewCache.put(n, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
    
    @Override
    public Toolbar getToolbar() {
        // A missing toolbar makes the Intrinsics check throw instead of returning null.
        final Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.brinorexToolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "brinorexToolbar");
        return toolbar;
    }
    
    /**
     * 8 is View.GONE, so the hidden result block also takes no layout space.
     */
    @Override
    public void hideResult() {
        ((LinearLayout)this.findCachedView(ViewIds.brinorexResultLayout)).setVisibility(8);
    }
    
    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views from the destroyed hierarchy from being returned later;
        // lookups then search whatever root getView supplies next.
        super.onDestroyView();
        this.clearViewCache();
    }
    
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.applyInputFilters();
        this.addTextWatchers();
        this.setupCalculateButton();
        this.clearSpleenField();
        // The button starts disabled because the presenter's data starts with both fields at the
        // not-entered marker. setCalculateEnabled is the method that can enable it later.
        this.setCalculateEnabled(false);
    }
    
    /**
     * Clears the spleen-size field, then the basophilis field, and scrolls the form back to the
     * top.
     */
    @Override
    public void resetInputs() {
        ((HoEditText)this.findCachedView(ViewIds.spleenSizeEditText)).clearText();
        ((HoEditText)this.findCachedView(ViewIds.basophilisEditText)).clearText();
        final ScrollView scrollView = (ScrollView)this.findCachedView(ViewIds.brinorexScrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView, "brinorexScrollView");
        ScrollViewUtils.scrollToTop(scrollView);
    }
    
    /**
     * Changes only the button's state; onCalculateClicked reads it back on the next click.
     */
    @Override
    public void setButtonState(final ZalvaVio.ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        ((ZalvaVio)this.findCachedView(ViewIds.brinorexCalculateButton)).setState(buttonState);
    }
    
    @Override
    public void setCalculateEnabled(final boolean enabled) {
        ((ZalvaVio)this.findCachedView(ViewIds.brinorexCalculateButton)).setEnabled(enabled);
    }
    
    @Override
    public void logCalculateClicked() {
        HoApp.Companion.logCalculateClicked(this);
    }
    
    /**
     * getString formats the risk's string resource with the float value as its format argument.
     * The result block is then made visible (0 is View.VISIBLE) and the form scrolls to the
     * bottom.
     */
    @Override
    public void showResult(final BrinorexResult brinorexResult) {
        Intrinsics.checkNotNullParameter(brinorexResult, "result");
        ((GradientTextView)this.findCachedView(ViewIds.brinorexResultText)).setText(this.getString(brinorexResult.getRisk().getResId(), brinorexResult.getValue()));
        ((LinearLayout)this.findCachedView(ViewIds.brinorexResultLayout)).setVisibility(0);
        final ScrollView scrollView = (ScrollView)this.findCachedView(ViewIds.brinorexScrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView, "brinorexScrollView");
        ScrollViewUtils.scrollToBottom(scrollView);
    }
    
    @Override
    public void injectDependencies() {
        // Lets the app component fill this fragment's injected members, including the presenter.
        HoApp.Companion.getAppComponent().injectBrinorexFormFragmentMembers(this);
    }
    
    @Override
    protected int getLayoutId() {
        return this.layoutRes;
    }
}
