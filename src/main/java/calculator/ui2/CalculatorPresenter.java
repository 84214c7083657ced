/*
 * Keeps the calculator's answers in one mutable NortavelData and turns view events into dispatched
 * view actions. Each option callback parses its tag with GsonParser into the matching option type
 * and writes it into that shared input, then runCalculation reports through SetLoading whether
 * NortavelCompletenessChecker sees the input as complete, followed by HideProgress and a CALCULATE
 * button state. A CALCULATE click runs the injected use case on the input and dispatches
 * ShowResult with the RiskLevel it emits; a RESET click dispatches ShowContent. calculateUseCase
 * has to be set before the first calculation.
 */
package calculator.ui2;

import usecase.CalculateUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Single;

import mvp.BasePresenter;
import mvp.ViewAction;

import app.nortavel.model.AdvancementOption;
import app.nortavel.model.AgeOption;
import app.nortavel.model.NortavelCompletenessChecker;
import app.nortavel.model.NortavelData;
import app.nortavel.model.HemoglobinOption;
import app.nortavel.model.LdhOption;
import app.nortavel.model.NodeCountOption;
import app.nortavel.model.RiskLevel;

import util.GsonParser;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import viewaction.HideProgress;
import viewaction.SetButtonState;
import viewaction.SetLoading;
import viewaction.ShowContent;
import viewaction.ShowResult;

public final class CalculatorPresenter extends BasePresenter<CalculatorView> {
   /**
    * Filled by CalculatorInjector; read through getCalculateUseCase, which throws if it was never
    * set.
    */
   public CalculateUseCase calculateUseCase;
   /**
    * Built once per presenter; every option callback overwrites one field of this same object, and
    * calculate passes it to the use case.
    */
   private final NortavelData input = new NortavelData(null, null, null, null, null, 31, null);

   public static final void postEvent(CalculatorPresenter presenter, ViewAction action) {
      presenter.dispatch(action);
   }

   public final CalculateUseCase getCalculateUseCase() {
      CalculateUseCase useCase = this.calculateUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         // This always throws, naming the property, so the return below is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("calculateUseCase");
         return null;
      }
   }

   public final NortavelData getInput() {
      return this.input;
   }

   public final void onOptionOneSelected(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Function1<NortavelData, Unit> update = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         // The lambda ignores its argument and writes through getInput(), the same object
         // runCalculation passes in; the other four callbacks follow this shape for their own
         // field.
         CalculatorPresenter.this.getInput().setAge((AgeOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(AgeOption.class), tag));
         return Unit.INSTANCE;
      };
      this.runCalculation(update);
   }

   public final void onOptionTwoSelected(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Function1<NortavelData, Unit> update = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorPresenter.this.getInput().setNodeCount((NodeCountOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(NodeCountOption.class), tag));
         return Unit.INSTANCE;
      };
      this.runCalculation(update);
   }

   public final void onOptionThreeSelected(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Function1<NortavelData, Unit> update = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorPresenter.this.getInput().setLymphomaAdvancement((AdvancementOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(AdvancementOption.class), tag));
         return Unit.INSTANCE;
      };
      this.runCalculation(update);
   }

   public final void onOptionFourSelected(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Function1<NortavelData, Unit> update = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorPresenter.this.getInput().setHemoglobinConcentration((HemoglobinOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(HemoglobinOption.class), tag));
         return Unit.INSTANCE;
      };
      this.runCalculation(update);
   }

   public final void onOptionFiveSelected(String tag) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Function1<NortavelData, Unit> update = it -> {
         Intrinsics.checkNotNullParameter(it, "it");
         CalculatorPresenter.this.getInput().setLdhActivity((LdhOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(LdhOption.class), tag));
         return Unit.INSTANCE;
      };
      this.runCalculation(update);
   }

   public final void handleButtonState(ZalvaVio.ButtonState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // CALCULATE runs the use case, RESET clears the result; any other state does nothing.
      switch (state) {
         case CALCULATE:
            this.calculate();
            break;
         case RESET:
            this.clearResult();
            break;
         default:
            break;
      }
   }

   private final void calculate() {
      // The button flips to RESET before the use case runs, so the next click clears instead of
      // recalculating.
      this.dispatch(new SetButtonState(ZalvaVio.ButtonState.RESET));
      Single calculation = this.getCalculateUseCase().execute(this.input);
      Function1<RiskLevel, Unit> onResult = result -> {
         CalculatorPresenter presenter = CalculatorPresenter.this;
         Intrinsics.checkNotNullExpressionValue(result, "result");
         CalculatorPresenter.postEvent(presenter, new ShowResult(result));
         return Unit.INSTANCE;
      };
      // Each RiskLevel the Single emits is handed to onResult, which dispatches ShowResult through
      // postEvent.
      calculation.subscribe(value -> onResult.invoke((RiskLevel) value));
   }

   private final void runCalculation(Function1 updateInput) {
      updateInput.invoke(this.input);
      // Checked after the update so the flag reflects the option just chosen.
      boolean isComplete = NortavelCompletenessChecker.INSTANCE.isComplete(this.input);
      this.dispatch(new SetLoading(isComplete));
      this.showDefaultState();
   }

   private final void showDefaultState() {
      this.dispatch(new HideProgress());
      // Runs after every option change, so picking a new option after a result turns the button
      // back from RESET to CALCULATE.
      this.dispatch(new SetButtonState(ZalvaVio.ButtonState.CALCULATE));
   }

   private final void clearResult() {
      this.dispatch(new ShowContent());
   }
}
