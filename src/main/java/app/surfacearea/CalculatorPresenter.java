/*
 * Presenter for a calculator screen. It keeps one mutable input object, updates it from raw text
 * sent by the view, and answers with view actions through dispatch. Weight and height changes go
 * through update, which applies the change and reports a field error. update then re-checks
 * InputValidator to enable or disable calculation and puts the button back into its calculate
 * state; dose changes bypass update. The button's state decides whether a click runs the injected
 * use case and shows its result or resets the inputs, and the use case must be injected before the
 * first calculation.
 */
package app.surfacearea;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import util.NumberParserKt;

import app.surfacearea.action.SetButtonState;
import action.ResetInputs;
import action.ValidateInputs;
import app.surfacearea.action.SetCalculateEnabled;
import action.InitializeInputs;
import app.surfacearea.action.ShowResult;
import action.SetHeightError;
import action.SetWeightError;

import usecase.CalculateBodySurfaceAreaUseCase;

import app.pririlix.AgeChecker;
import app.pririlix.PririLixAreaInput;
import app.pririlix.PririLixAreaResult;
import app.pririlix.InputValidator;
import app.pririlix.PositiveValueChecker;

import mvp.BasePresenter;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import kotlin.Unit;

public final class CalculatorPresenter extends BasePresenter<PririLixAreaView> {
    /**
     * The presenter's only input object. Every setter mutates it in place and nothing reassigns
     * it, so the use case receives this same instance.
     */
    private PririLixAreaInput inputState = new PririLixAreaInput(0, 0.0f, 0.0f, 7, null);
    public CalculateBodySurfaceAreaUseCase calculateUseCase;

    /**
     * Static helper that lets the local update classes dispatch on the enclosing presenter.
     */
    public static final void renderAction(CalculatorPresenter presenter, ViewAction action) {
        presenter.dispatch(action);
    }

    /**
     * Order matters: the action mutates inputState first, so the validity check and
     * SetCalculateEnabled see the new value. For example, typing a weight sets it and posts the
     * weight error, then the enable flag follows from the updated state.
     */
    public final void update(Function1<? super PririLixAreaInput, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke(this.inputState);
        boolean isValid = InputValidator.INSTANCE.isValid(this.inputState);
        dispatch(new SetCalculateEnabled(isValid));
        refreshState();
    }

    @Override
    protected void onCreate() {
        dispatch(new InitializeInputs());
    }

    public final void setHeight(final String height) {
        Intrinsics.checkNotNullParameter(height, "height");
        final class HeightUpdate extends Lambda<Unit> implements Function1<PririLixAreaInput, Unit> {
            HeightUpdate() {
                super(1);
            }

            @Override
            public Unit invoke(PririLixAreaInput it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The lambda argument is the same object as inputState, so writing through
                // getInputState changes it directly.
                CalculatorPresenter.this.getInputState().setHeight(NumberParserKt.parseInt(height));
                // The height error flag is the negation of AgeChecker.isAdult applied to the
                // parsed height.
                boolean hasError = !AgeChecker.INSTANCE.isAdult(CalculatorPresenter.this.getInputState().getHeight());
                CalculatorPresenter.renderAction(CalculatorPresenter.this, new SetHeightError(hasError));
                return Unit.INSTANCE;
            }
        }
        update(new HeightUpdate());
    }

    public final void setMedicineDose(final String medicineDose) {
        Intrinsics.checkNotNullParameter(medicineDose, "medicineDose");
        // The dose is written without going through update, so changing only the dose does not
        // resend SetCalculateEnabled or any field error.
        this.inputState.setMedicineDose(NumberParserKt.parseFloat(medicineDose));
        refreshState();
    }

    /**
     * Runs after every input change. Setting CALCULATE here means that a button left in RESET by
     * an earlier calculation calculates again once an input is edited.
     */
    private final void refreshState() {
        dispatch(new ValidateInputs());
        dispatch(new SetButtonState(ZalvaVio.ButtonState.CALCULATE));
    }

    public final PririLixAreaInput getInputState() {
        return this.inputState;
    }

    public final void onButtonClicked(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any state other than CALCULATE or RESET is ignored.
        switch (state) {
            case CALCULATE:
                calculate();
                break;
            case RESET:
                reset();
                break;
            default:
                break;
        }
    }

    private final void calculate() {
        // The button switches to RESET before the use case runs, so the next click on it resets.
        dispatch(new SetButtonState(ZalvaVio.ButtonState.RESET));
        // The live input object is handed to the use case; the single callback turns each emitted
        // result into a ShowResult action.
        getCalculateUseCase().execute(this.inputState).subscribe(result -> onCalculated(this, (PririLixAreaResult) result));
    }

    private static final void onCalculated(CalculatorPresenter presenter, PririLixAreaResult result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        presenter.dispatch(new ShowResult(result));
    }

    /**
     * Throws when CalculatorPresenterInjector has not set the field yet; the final return null is
     * never reached.
     */
    public final CalculateBodySurfaceAreaUseCase getCalculateUseCase() {
        CalculateBodySurfaceAreaUseCase calculatePririLixAreaUseCase = this.calculateUseCase;
        if (calculatePririLixAreaUseCase != null) {
            return calculatePririLixAreaUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calculatePririLixAreaUseCase");
        return null;
    }

    public final void setWeight(final String bodyWeight) {
        Intrinsics.checkNotNullParameter(bodyWeight, "bodyWeight");
        final class WeightUpdate extends Lambda<Unit> implements Function1<PririLixAreaInput, Unit> {
            WeightUpdate() {
                super(1);
            }

            @Override
            public Unit invoke(PririLixAreaInput it) {
                Intrinsics.checkNotNullParameter(it, "it");
                CalculatorPresenter.this.getInputState().setBodyWeight(NumberParserKt.parseFloat(bodyWeight));
                // The weight error is set whenever PositiveValueChecker.isPositive returns false
                // for the parsed value.
                boolean hasError = !PositiveValueChecker.INSTANCE.isPositive(CalculatorPresenter.this.getInputState().getBodyWeight());
                CalculatorPresenter.renderAction(CalculatorPresenter.this, new SetWeightError(hasError));
                return Unit.INSTANCE;
            }
        }
        update(new WeightUpdate());
    }

    /**
     * Only dispatches ResetInputs; inputState itself is not cleared here.
     */
    private final void reset() {
        dispatch(new ResetInputs());
    }
}
