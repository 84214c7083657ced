/*
 * Keeps the IPI form answers in one mutable IpiData and turns view events into dispatched view
 * actions. Each update method maps a radio tag to a model value through processInput. processInput
 * revalidates the whole form, enables or disables calculate, hides any shown result and puts the
 * button back to CALCULATE. A CALCULATE click switches the button to RESET and then runs the use
 * case, dispatching its result; a RESET click dispatches a form reset.
 */
package ipi.ui;

import ipiactions.AgeAction;
import ipiactions.ButtonStateAction;
import ipiactions.CalculateEnabledAction;
import ipiactions.HideResultAction;
import ipiactions.ResetFormAction;
import ipiactions.ShowResultAction;
import app.ipi.model.AgeGroup;
import app.ipi.model.EcogScore;
import app.ipi.model.IpiData;
import app.ipi.model.IpiValidator;
import app.ipi.model.LdhActivity;
import app.ipi.model.LymphomaAdvancement;
import app.ipi.model.OutOfNodeLocations;
import app.ipi.model.RiskLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import app.usecase.SyrizoDataUseCase;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class IpiPresenter extends BasePresenter<IpiView> {
   /**
    * Set by IpiPresenterInjector and read through getCalculateUseCase, which throws while the
    * field is unset.
    */
   public SyrizoDataUseCase calculateUseCase;
   /**
    * Mask 31 is binary 11111, so in this default-arguments form each of the five leading null
    * arguments is replaced by its default. This single object is shared by every update and passed
    * to the use case.
    */
   private final IpiData mipiInput = new IpiData(null, null, null, null, null, 31, null);

   /**
    * Static route to dispatch for the local Lambda classes below.
    */
   public static final void postState(IpiPresenter presenter, ViewAction action) {
      presenter.dispatch(action);
   }

   public final IpiData getMipiInput() {
      return this.mipiInput;
   }

   /**
    * Throws UninitializedPropertyAccessException when injection has not run; the return null after
    * it is never reached.
    */
   public final SyrizoDataUseCase getCalculateUseCase() {
      SyrizoDataUseCase useCase = this.calculateUseCase;
      if (useCase != null) {
         return useCase;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("calculateUseCase");
         return null;
      }
   }

   public final void updateAge(String tag) {
      class AgeUpdate extends Lambda implements Function1 {
         /**
          * The IpiData passed in is mipiInput itself, so writing through getMipiInput() changes
          * the same object.
          */
         public final void apply(IpiData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            IpiPresenter.this.getMipiInput().setAge(AgeGroup.Companion.fromTag(tag));
            // Only the age update also dispatches an action, an AgeAction with the parsed age
            // group, after storing it.
            IpiPresenter.postState(IpiPresenter.this, new AgeAction(IpiPresenter.this.getMipiInput().getAge()));
         }

         AgeUpdate() {
            super(1);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((IpiData)v);
            return Unit.INSTANCE;
         }
      }

      this.processInput((Function1)(new AgeUpdate()));
   }

   public final void updateEcog(String tag) {
      class EcogUpdate extends Lambda implements Function1 {
         public final void apply(IpiData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            IpiPresenter.this.getMipiInput().setEcog(EcogScore.Companion.fromTag(tag));
         }

         EcogUpdate() {
            super(1);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((IpiData)v);
            return Unit.INSTANCE;
         }
      }

      this.processInput((Function1)(new EcogUpdate()));
   }

   public final void updateLdhActivity(String tag) {
      class LdhActivityUpdate extends Lambda implements Function1 {
         public final void apply(IpiData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The tag is parsed as LymphomaAdvancement and stored in that field.
            IpiPresenter.this.getMipiInput().setLymphomaAdvancement(LymphomaAdvancement.Companion.fromTag(tag));
         }

         LdhActivityUpdate() {
            super(1);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((IpiData)v);
            return Unit.INSTANCE;
         }
      }

      this.processInput((Function1)(new LdhActivityUpdate()));
   }

   public final void updateLdh(String tag) {
      class LdhUpdate extends Lambda implements Function1 {
         public final void apply(IpiData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The tag is parsed as LdhActivity and stored as the LDH activity.
            IpiPresenter.this.getMipiInput().setLdhActivity(LdhActivity.Companion.fromTag(tag));
         }

         LdhUpdate() {
            super(1);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((IpiData)v);
            return Unit.INSTANCE;
         }
      }

      this.processInput((Function1)(new LdhUpdate()));
   }

   public final void updateWbc(String tag) {
      class WbcUpdate extends Lambda implements Function1 {
         public final void apply(IpiData it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The tag is parsed as OutOfNodeLocations and stored in the out-of-node locations
            // field.
            IpiPresenter.this.getMipiInput().setLymphomaOutOfNodeLocations(OutOfNodeLocations.Companion.fromTag(tag));
         }

         WbcUpdate() {
            super(1);
         }

         @Override
         public Object invoke(Object v) {
            this.apply((IpiData)v);
            return Unit.INSTANCE;
         }
      }

      this.processInput((Function1)(new WbcUpdate()));
   }

   /**
    * Order matters: the block changes the field first so validation sees the new answer. Calculate
    * is then enabled only when IpiValidator accepts the whole IpiData, and showCalculateState
    * hides a result that no longer matches the inputs.
    */
   private final void processInput(Function1 block) {
      block.invoke(this.mipiInput);
      boolean isValid = IpiValidator.INSTANCE.isValid(this.mipiInput);
      this.dispatch(new CalculateEnabledAction(isValid));
      this.showCalculateState();
   }

   private final void calculate() {
      // The button switches to RESET before any result arrives, so the next click resets the form
      // instead of calculating again.
      this.dispatch(new ButtonStateAction(ZalvaVio.ButtonState.RESET));
      Single calculation = this.getCalculateUseCase().calculateRisk(this.mipiInput);
      class ResultHandler extends Lambda implements Function1 {
         ResultHandler() {
            super(1);
         }

         public final void handle(RiskLevel result) {
            Intrinsics.checkNotNullExpressionValue(result, "result");
            IpiPresenter.postState(IpiPresenter.this, new ShowResultAction(result));
         }

         @Override
         public Object invoke(Object v) {
            this.handle((RiskLevel) v);
            return Unit.INSTANCE;
         }
      }
      Function1 handler = new ResultHandler();
      // subscribe starts the calculation; each emitted RiskLevel goes through ResultHandler and is
      // dispatched as a ShowResultAction.
      calculation.subscribe(value -> handler.invoke(value));
   }

   /**
    * Runs on every input change, hiding the previous result and restoring the CALCULATE state.
    */
   private final void showCalculateState() {
      this.dispatch(new HideResultAction());
      this.dispatch(new ButtonStateAction(ZalvaVio.ButtonState.CALCULATE));
   }

   private final void showResetState() {
      this.dispatch(new ResetFormAction());
   }

   /**
    * Receives the button state the fragment read at click time; any state other than RESET or
    * CALCULATE does nothing.
    */
   public final void handleButtonState(ZalvaVio.ButtonState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      switch (state) {
         case RESET:
            this.showResetState();
            break;
         case CALCULATE:
            this.calculate();
            break;
         default:
            break;
      }

   }
}
