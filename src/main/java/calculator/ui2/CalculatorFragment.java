/*
 * Drives a five-question calculator screen as the view half of its presenter. Each radio group
 * passes the tag of the chosen option to its own presenter callback, and the single button passes
 * its current state to handleButtonState, which chooses between calculating and resetting. The
 * presenter answers through the CalculatorView methods here, which show or hide the result, clear
 * the groups, enable the button or change its state, and scroll the form. Every view is fetched
 * through findChildView, whose cache lives only as long as the fragment's view.
 */
package calculator.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ScrollViewUtils;
import util.ViewExtensions;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import res.ViewIds;

import ui.base.ToolbarFragment;

import pl.droidsonroids.hematoonkologia.HoApp;
import pl.droidsonroids.hematoonkologia.widget.GradientTextView;
import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;
import pl.droidsonroids.hematoonkologia.widget.HoRadioGroup;

public class CalculatorFragment extends ToolbarFragment<CalculatorPresenter, CalculatorView> implements CalculatorView {
   /**
    * Layout resource id handed to the base class through getLayoutId; fixed in the constructor.
    */
   private final int layoutResId;
   /**
    * View id to view, filled lazily by findChildView and emptied when the view is destroyed, so it
    * only holds views of the current hierarchy.
    */
   public Map viewCache = new LinkedHashMap<>();

   public CalculatorFragment() {
      this.layoutResId = 2131427414;
   }

   @Override
   protected int getLayoutId() {
      return this.layoutResId;
   }

   @Override
   public Toolbar getToolbar() {
      Toolbar toolbar = (Toolbar) this.findChildView(ViewIds.nortavelToolbar);
      // Throws with the view's name if the toolbar is missing or the view doesn't exist yet,
      // rather than handing null to the base class.
      Intrinsics.checkNotNullExpressionValue(toolbar, "nortavelToolbar");
      return toolbar;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Listeners are attached after super.onViewCreated, when getView() already returns the
      // inflated layout that findChildView searches.
      this.setupRadioListeners();
      // The button starts disabled and stays so until setButtonEnabled(true) is called through the
      // view interface.
      this.setButtonEnabled(false);
      this.setupButtonListener();
   }

   /**
    * Groups map to callbacks in order: age to one, nodes to two, advancement to three, hemoglobin
    * to four, ldh to five; swapping them would send a tag to the wrong option parser in the
    * presenter.
    */
   private void setupRadioListeners() {
      ((HoRadioGroup) this.findChildView(ViewIds.ageRadioGroup)).setOnCheckedChangeListener((Function1<String, Unit>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         // The presenter is fetched on each change rather than captured when the listener is set.
         CalculatorFragment.presenterOf(this).onOptionOneSelected(it);
         return Unit.INSTANCE;
      });
      ((HoRadioGroup) this.findChildView(ViewIds.nodesRadioGroup)).setOnCheckedChangeListener((Function1<String, Unit>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorFragment.presenterOf(this).onOptionTwoSelected(it);
         return Unit.INSTANCE;
      });
      ((HoRadioGroup) this.findChildView(ViewIds.advancementRadioGroup)).setOnCheckedChangeListener((Function1<String, Unit>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorFragment.presenterOf(this).onOptionThreeSelected(it);
         return Unit.INSTANCE;
      });
      ((HoRadioGroup) this.findChildView(ViewIds.hemoglobinRadioGroup)).setOnCheckedChangeListener((Function1<String, Unit>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorFragment.presenterOf(this).onOptionFourSelected(it);
         return Unit.INSTANCE;
      });
      ((HoRadioGroup) this.findChildView(ViewIds.ldhRadioGroup)).setOnCheckedChangeListener((Function1<String, Unit>) it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorFragment.presenterOf(this).onOptionFiveSelected(it);
         return Unit.INSTANCE;
      });
   }

   private void setupButtonListener() {
      ((ZalvaVio) this.findChildView(ViewIds.nortavelButton)).setOnClickListener(view -> onButtonClicked(this, view));
   }

   /**
    * The state is read from the button at click time, so one button either calculates or resets
    * depending on its state when clicked.
    */
   private static final void onButtonClicked(CalculatorFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ((CalculatorPresenter) fragment.getPresenter()).handleButtonState(((ZalvaVio) fragment.findChildView(ViewIds.nortavelButton)).getState());
   }

   @Override
   public void resetForm() {
      ((HoRadioGroup) this.findChildView(ViewIds.ageRadioGroup)).clearSelection();
      ((HoRadioGroup) this.findChildView(ViewIds.nodesRadioGroup)).clearSelection();
      ((HoRadioGroup) this.findChildView(ViewIds.advancementRadioGroup)).clearSelection();
      ((HoRadioGroup) this.findChildView(ViewIds.hemoglobinRadioGroup)).clearSelection();
      ((HoRadioGroup) this.findChildView(ViewIds.ldhRadioGroup)).clearSelection();
      // After all five groups are cleared the form scrolls back to its top.
      ScrollView scrollView = (ScrollView) this.findChildView(ViewIds.nortavelScrollView);
      Intrinsics.checkNotNullExpressionValue(scrollView, "nortavelScrollView");
      ScrollViewUtils.scrollToTop(scrollView);
   }

   @Override
   public void showResult(int descriptionRes) {
      LinearLayout resultLayout = (LinearLayout) this.findChildView(ViewIds.nortavelResultLayout);
      Intrinsics.checkNotNullExpressionValue(resultLayout, "nortavelResultLayout");
      // The result layout is shown before its text is set from the string resource id, then the
      // form scrolls to the bottom.
      ViewExtensions.show(resultLayout);
      ((GradientTextView) this.findChildView(ViewIds.nortavelResultText)).setText(descriptionRes);
      ScrollView scrollView = (ScrollView) this.findChildView(ViewIds.nortavelScrollView);
      Intrinsics.checkNotNullExpressionValue(scrollView, "nortavelScrollView");
      ScrollViewUtils.scrollToBottom(scrollView);
   }

   @Override
   public void hideResult() {
      LinearLayout resultLayout = (LinearLayout) this.findChildView(ViewIds.nortavelResultLayout);
      Intrinsics.checkNotNullExpressionValue(resultLayout, "nortavelResultLayout");
      ViewExtensions.hide(resultLayout);
   }

   @Override
   public void setButtonEnabled(boolean enabled) {
      ((ZalvaVio) this.findChildView(ViewIds.nortavelButton)).setEnabled(enabled);
   }

   @Override
   public void setButtonState(ZalvaVio.ButtonState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      ((ZalvaVio) this.findChildView(ViewIds.nortavelButton)).setState(state);
   }

   // Looks the view up once and keeps it in the cache until the view is destroyed
   public View findChildView(int id) {
      Map cache = this.viewCache;
      View cachedView = (View) cache.get(id);
      // On a miss the root view is searched; when there is no root or no match, null is returned
      // and nothing is cached, so the next call searches again.
      if (cachedView == null) {
         View root = this.getView();
         cachedView = root != null ? root.findViewById(id) : null;
         if (cachedView != null) {
            cache.put(id, cachedView);
         } else {
            cachedView = null;
         }
      }

      return cachedView;
   }

   @Override
   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared after teardown so a recreated view never gets views from the destroyed hierarchy.
      this.clearViewCache();
   }

   @Override
   public void logCalculateClicked() {
      HoApp.Companion.logCalculateClicked(this);
   }

   @Override
   public void injectDependencies() {
      HoApp.Companion.getAppComponent().injectIpiScoreFragmentMembers(this);
   }

   public static final CalculatorPresenter presenterOf(CalculatorFragment fragment) {
      return (CalculatorPresenter) fragment.getPresenter();
   }
}
