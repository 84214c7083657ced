/*
 * Runs the IPI form screen: five radio groups, a calculate button that carries its own state, and
 * a result panel, all looked up through a per-view cache. onViewCreated links each radio group's
 * selection to a presenter update method, starts with the button disabled, and hooks up the button
 * click. The presenter then calls back through the IpiView methods to enable the button, show or
 * hide the result and reset the form. _$_findCachedViewById fills the view cache lazily and
 * onDestroyView empties it, so lookups only succeed while a view hierarchy exists.
 */
package ipi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.ToolbarFragment;
import res.ViewIds;
import util.ScrollViewUtils;
import util.ViewExtensions;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

public class IpiFragment extends ToolbarFragment<IpiPresenter, IpiView> implements IpiView {
   /**
    * Layout resource id returned by getLayoutId; it is fixed in the constructor.
    */
   private final int layoutId;
   /**
    * Maps an int id to a View for the current view hierarchy; only _$_findCachedViewById and
    * clearViewCache touch it here.
    */
   public Map _$_findViewCache4;

   public IpiFragment() {
      this._$_findViewCache4 = new LinkedHashMap();
      this.layoutId = 2131427417;
   }

   @Override
   public void clearViewCache() {
      this._$_findViewCache4.clear();
   }

   @Override
   protected int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void injectDependencies() {
      HoApp.Companion.getAppComponent().injectIpiFragmentMembers(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache is cleared after super so it drops references to the destroyed views; otherwise
      // a re-created hierarchy would get stale views from the map.
      this.clearViewCache();
   }

   @Override
   public Toolbar getToolbar() {
      // checkNotNullExpressionValue throws if the toolbar is missing, for example before the view
      // exists or after it is destroyed, instead of returning null.
      Toolbar toolbar = (Toolbar)this._$_findCachedViewById(ViewIds.ipiToolbar);
      Intrinsics.checkNotNullExpressionValue(toolbar, "ipiToolbar");
      return toolbar;
   }

   @Override
   public void showResult(int id) {
      // Reveals the result panel, passes the id to the result text's setText, then scrolls to the
      // bottom so the panel is on screen.
      LinearLayout resultLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.ipiResultLayout);
      Intrinsics.checkNotNullExpressionValue(resultLayout, "ipiResultLayout");
      ViewExtensions.show(resultLayout);
      ((GradientTextView)this._$_findCachedViewById(ViewIds.ipiResultText)).setText(id);
      ScrollView scrollView = (ScrollView)this._$_findCachedViewById(ViewIds.ipiScrollView);
      Intrinsics.checkNotNullExpressionValue(scrollView, "ipiScrollView");
      ScrollViewUtils.scrollToBottom(scrollView);
   }

   /**
    * Clears the age, ECOG, lymphoma-advancement and LDH-activity groups, but not the out-of-node
    * group, which hideOutOfNodeLymphomaLayout clears. It then scrolls back to the top.
    */
   @Override
   public void resetForm() {
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ageRadioGroup)).clearSelection();
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ecogRadioGroup)).clearSelection();
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.lymphomaAdvancementRadioGroup)).clearSelection();
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ldhActivityRadioGroup)).clearSelection();
      ScrollView scrollView = (ScrollView)this._$_findCachedViewById(ViewIds.ipiScrollView);
      Intrinsics.checkNotNullExpressionValue(scrollView, "ipiScrollView");
      ScrollViewUtils.scrollToTop(scrollView);
   }

   @Override
   public void logCalculateClicked() {
      HoApp.Companion.logCalculateClicked(this);
   }

   @Override
   public void hideIpiResult() {
      LinearLayout resultLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.ipiResultLayout);
      Intrinsics.checkNotNullExpressionValue(resultLayout, "ipiResultLayout");
      ViewExtensions.hide(resultLayout);
   }

   /**
    * Clears the group's selection before hiding it, so the hidden section no longer holds a chosen
    * answer.
    */
   @Override
   public void hideOutOfNodeLymphomaLayout() {
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.outOfNodeLymphomaRadioGroup)).clearSelection();
      LinearLayout outOfNodeLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.outOfNodeLymphomaLayout);
      Intrinsics.checkNotNullExpressionValue(outOfNodeLayout, "outOfNodeLymphomaLayout");
      ViewExtensions.hide(outOfNodeLayout);
   }

   @Override
   public void showOutOfNodeLymphomaLayout() {
      LinearLayout outOfNodeLayout = (LinearLayout)this._$_findCachedViewById(ViewIds.outOfNodeLymphomaLayout);
      Intrinsics.checkNotNullExpressionValue(outOfNodeLayout, "outOfNodeLymphomaLayout");
      ViewExtensions.show(outOfNodeLayout);
   }

   @Override
   public void setButtonState(ZalvaVio.ButtonState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      ((ZalvaVio)this._$_findCachedViewById(ViewIds.ipiCalculate)).setState(state);
   }

   /**
    * Only toggles enabled; the button's CALCULATE or RESET state is set separately by
    * setButtonState and is left unchanged.
    */
   @Override
   public void setCalculateEnabled(boolean isEnable) {
      ((ZalvaVio)this._$_findCachedViewById(ViewIds.ipiCalculate)).setEnabled(isEnable);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Listeners are bound after super.onViewCreated so the lookups find the new views. Calculate
      // starts disabled until the presenter reports a complete form through setCalculateEnabled.
      this.bindRadioGroups();
      this.setCalculateEnabled(false);
      this.bindCalculateButton();
   }

   // Looks views up once per view lifecycle and caches them by id
   public View _$_findCachedViewById(int viewId) {
      // The int key is boxed to Integer for the map; on a miss the lookup falls through to
      // findViewById on the fragment's root view.
      View view = (View)this._$_findViewCache4.get(viewId);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            // With no root view, whether before onCreateView or after onDestroyView, this returns
            // null and caches nothing.
            return null;
         }

         view = root.findViewById(viewId);
         if (view == null) {
            // An id that is not found is not cached, so each later call tries the lookup again.
            return null;
         }

         this._$_findViewCache4.put(viewId, view);
      }

      return view;
   }

   /**
    * Binds each radio group to one presenter update, and the listener receives the selected
    * option's tag string. The pairing is by group id as written: lymphomaAdvancementRadioGroup
    * feeds updateLdhActivity, outOfNodeLymphomaRadioGroup feeds updateWbc and
    * ldhActivityRadioGroup feeds updateLdh.
    */
   private final void bindRadioGroups() {
      // Each listener is a Function1 whose invoke casts its argument to String, forwards it, and
      // returns Unit as the Function1 contract requires.
      class AgeListener extends Lambda implements Function1 {
         AgeListener() {
            super(1);
         }

         public final void apply(String it) {
            // The presenter is fetched through the static accessor each time a selection changes,
            // not captured when the listener is bound.
            IpiFragment.access$getPresenter$p(IpiFragment.this).updateAge(it);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((String)v);
            return Unit.INSTANCE;
         }
      }
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ageRadioGroup)).setOnCheckedChangeListener((Function1)(new AgeListener()));

      class EcogListener extends Lambda implements Function1 {
         EcogListener() {
            super(1);
         }

         public final void apply(String it) {
            IpiFragment.access$getPresenter$p(IpiFragment.this).updateEcog(it);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((String)v);
            return Unit.INSTANCE;
         }
      }
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ecogRadioGroup)).setOnCheckedChangeListener((Function1)(new EcogListener()));

      class LdhActivityListener extends Lambda implements Function1 {
         LdhActivityListener() {
            super(1);
         }

         public final void apply(String it) {
            // Bound to lymphomaAdvancementRadioGroup below; in the presenter, updateLdhActivity
            // parses the tag as LymphomaAdvancement.
            IpiFragment.access$getPresenter$p(IpiFragment.this).updateLdhActivity(it);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((String)v);
            return Unit.INSTANCE;
         }
      }
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.lymphomaAdvancementRadioGroup)).setOnCheckedChangeListener((Function1)(new LdhActivityListener()));

      class WbcListener extends Lambda implements Function1 {
         WbcListener() {
            super(1);
         }

         public final void apply(String it) {
            // Bound to outOfNodeLymphomaRadioGroup; in the presenter, updateWbc stores the tag as
            // out-of-node locations.
            IpiFragment.access$getPresenter$p(IpiFragment.this).updateWbc(it);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((String)v);
            return Unit.INSTANCE;
         }
      }
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.outOfNodeLymphomaRadioGroup)).setOnCheckedChangeListener((Function1)(new WbcListener()));

      class LdhListener extends Lambda implements Function1 {
         LdhListener() {
            super(1);
         }

         public final void apply(String it) {
            // Bound to ldhActivityRadioGroup; in the presenter, updateLdh stores the tag as LDH
            // activity.
            IpiFragment.access$getPresenter$p(IpiFragment.this).updateLdh(it);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((String)v);
            return Unit.INSTANCE;
         }
      }
      ((HoRadioGroup)this._$_findCachedViewById(ViewIds.ldhActivityRadioGroup)).setOnCheckedChangeListener((Function1)(new LdhListener()));
   }

   private final void bindCalculateButton() {
      ((ZalvaVio)this._$_findCachedViewById(ViewIds.ipiCalculate)).setOnClickListener(new View.OnClickListener() {
         public final void onClick(View clickedView) {
            // The click forwards the button's current state, so the same button calculates or
            // resets depending on the last setButtonState call.
            IpiPresenter presenter = IpiFragment.access$getPresenter$p(IpiFragment.this);
            ZalvaVio button = (ZalvaVio)IpiFragment.this._$_findCachedViewById(ViewIds.ipiCalculate);
            presenter.handleButtonState(button.getState());
         }
      });
   }

   /**
    * Static accessor that lets the local and anonymous classes reach the presenter; it casts
    * getPresenter's result to IpiPresenter.
    */
   public static final IpiPresenter access$getPresenter$p(IpiFragment $this) {
      return (IpiPresenter) $this.getPresenter();
   }
}
