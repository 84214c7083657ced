/*
 * Keeps seven Plasmic inputs in one mutable PlasmicData and reacts to view events with ViewAction
 * dispatches, in the same pattern as IpssPresenter. Each apply method parses a tag string with
 * GsonParser into the matching option enum and stores it through runAction. runAction revalidates
 * with PlasmicValidator and returns the screen to input mode. onButtonAction runs the injected use
 * case on the state and dispatches the result, or clears the inputs and rebuilds the state.
 */
package app.scoring;

import actions.PlasmicButtonStateAction;
import actions.PlasmicCalculateEnabledAction;
import actions.PlasmicHideResultAction;
import actions.PlasmicResetInputsAction;
import actions.PlasmicResultAction;

import app.config.FourthValueOption;
import app.config.PlasmicValidator;
import app.config.ThirdValueOption;
import app.config.PlasmicData;
import app.config.SecondValueOption;
import app.config.PlasmicResult;
import app.config.SeventhValueOption;
import app.config.FifthValueOption;
import app.config.FirstValueOption;
import app.config.SixthValueOption;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import usecase.CalculatePlasmicUseCase;

import util.GsonParser;

public final class PlasmicPresenter extends BasePresenter<PlasmicView> {
    /**
     * The initial state passes null for all seven values.
     */
    private PlasmicData state = new PlasmicData(null, null, null, null, null, null, null, 127, null);
    /**
     * Assigned by PlasmicPresenterInjector; getCalculateUseCase throws while it is null.
     */
    public CalculatePlasmicUseCase calculatePlasmicUseCase;

    /**
     * Static helper that forwards to the instance dispatch, used from the local classes below.
     */
    public static final void dispatch(PlasmicPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }

    private void calculate() {
        // Switching the button to RESET first means the next click clears the form instead of
        // recalculating.
        ViewAction evt = new PlasmicButtonStateAction(ZalvaVio.ButtonState.RESET);
        dispatch(this, evt);

        // The use case receives the current state; the handler below dispatches its result as a
        // PlasmicResultAction.
        Single single = getCalculateUseCase().execute(this.state);


        final class ResultHandler extends Lambda implements Function1 {
            ResultHandler() {
                super(1);
            }

            public void handleResult(Object res) {
                PlasmicResult result = (PlasmicResult) res;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                dispatch(PlasmicPresenter.this, new PlasmicResultAction(result));
            }

            @Override
            public Object invoke(Object p1) {
                handleResult((PlasmicResult) p1);
                return Unit.INSTANCE;
            }
        }

        Function1<Object, Object> handler = new ResultHandler();
        // Each emitted PlasmicResult reaches ResultHandler through invokeCallback.
        single.subscribe(o -> invokeCallback(handler, o));
    }

    /**
     * Bridges the subscriber lambda to the Kotlin Function1 and rejects a null handler.
     */
    private static final void invokeCallback(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private void showInputState() {
        // Hides the previous result, then restores the CALCULATE button.
        dispatch(new PlasmicHideResultAction());
        ViewAction action = new PlasmicButtonStateAction(ZalvaVio.ButtonState.CALCULATE);
        dispatch(this, action);
    }

    private void reset() {
        // The view's inputs are cleared before the state is replaced.
        dispatch(new PlasmicResetInputsAction());
        showInputState();
        // Unlike the initial state, which passes null for all seven values, the reset state passes
        // OPTION_2 for the third and seventh values, together with a different int argument.
        this.state = new PlasmicData(null, null, ThirdValueOption.OPTION_2, null, null, null, SeventhValueOption.OPTION_2, 59, null);
    }

    /**
     * Single path for every input change: mutate, validate, dispatch the enabled flag, then hide
     * any stale result. Example: applyFirstTag sets the first value, PlasmicValidator.isValid
     * judges all seven, and its boolean becomes a PlasmicCalculateEnabledAction.
     */
    public final void runAction(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke(this.state);
        boolean valid = PlasmicValidator.INSTANCE.isValid(this.state);
        dispatch(new PlasmicCalculateEnabledAction(valid));
        showInputState();
    }

    /**
     * Stores the fifth input after GsonParser reads the tag as a FifthValueOption.
     */
    public final void applyFifthTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetFifthValueAction extends Lambda implements Function1 {
            SetFifthValueAction() {
                super(1);
            }

            /**
             * Only constructed here and passed to runAction, so the data it receives is this
             * presenter's current state.
             */
            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(FifthValueOption.class);
                FifthValueOption parsed = (FifthValueOption) GsonParser.parse(klass, tag);

                state2.setFifthValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetFifthValueAction());
    }

    /**
     * Stores the first input through the local SetSizeAction; parsing and setting follow the same
     * steps as the other apply methods.
     */
    public final void applyFirstTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetSizeAction extends Lambda implements Function1 {
            SetSizeAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(FirstValueOption.class);
                FirstValueOption parsed = (FirstValueOption) GsonParser.parse(klass, tag);

                state2.setFirstValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetSizeAction());
    }
    /**
     * Stores the fourth input after reading the tag as a FourthValueOption.
     */
    public final void applyFourthTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetFourthValueAction extends Lambda implements Function1 {
            SetFourthValueAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(FourthValueOption.class);
                FourthValueOption parsed = (FourthValueOption) GsonParser.parse(klass, tag);

                state2.setFourthValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetFourthValueAction());
    }

    /**
     * Stores the second input after reading the tag as a SecondValueOption.
     */
    public final void applySecondTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetSecondValueAction extends Lambda implements Function1 {
            SetSecondValueAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(SecondValueOption.class);
                SecondValueOption parsed = (SecondValueOption) GsonParser.parse(klass, tag);

                state2.setSecondValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetSecondValueAction());
    }

    /**
     * Stores the seventh input after reading the tag as a SeventhValueOption.
     */
    public final void applySeventhTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetSeventhValueAction extends Lambda implements Function1 {
            SetSeventhValueAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(SeventhValueOption.class);
                SeventhValueOption parsed = (SeventhValueOption) GsonParser.parse(klass, tag);

                state2.setSeventhValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetSeventhValueAction());
    }

    /**
     * Stores the sixth input after reading the tag as a SixthValueOption.
     */
    public final void applySixthTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetSixthValueAction extends Lambda implements Function1 {
            SetSixthValueAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(SixthValueOption.class);
                SixthValueOption parsed = (SixthValueOption) GsonParser.parse(klass, tag);

                state2.setSixthValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetSixthValueAction());
    }

    /**
     * Stores the third input after reading the tag as a ThirdValueOption.
     */
    public final void applyThirdTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        final class SetThirdValueAction extends Lambda implements Function1{
            SetThirdValueAction() {
                super(1);
            }

            public void apply(Object data) {
                PlasmicData state2 = (PlasmicData) data;
                Intrinsics.checkNotNullParameter(state2, "it");

                KClass klass = Reflection.getOrCreateKotlinClass(ThirdValueOption.class);
                ThirdValueOption parsed = (ThirdValueOption) GsonParser.parse(klass, tag);

                state2.setThirdValue(parsed);
            }

            @Override
            public Object invoke(Object p1) {
                apply((PlasmicData) p1);
                return Unit.INSTANCE;
            }
        }

        runAction(new SetThirdValueAction());
    }

    /**
     * Returns the live state object held in the field, not a snapshot.
     */
    public final PlasmicData getState() {
        return this.state;
    }

    /**
     * throwUninitializedPropertyAccessException throws, so the trailing return null is never
     * reached.
     */
    public final CalculatePlasmicUseCase getCalculateUseCase() {
        CalculatePlasmicUseCase useCase = this.calculatePlasmicUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calculatePlasmicUseCase");
        return null;
    }

    /**
     * CALCULATE runs the use case, RESET clears everything; any other state does nothing.
     */
    public final void onButtonAction(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case CALCULATE:
                calculate();
                return;
            case RESET:
                reset();
                return;
        }
    }
}
