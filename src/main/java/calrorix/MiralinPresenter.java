/*
 * Collects form input from MiralinView into a single MiralinData and reports changes through
 * dispatched view actions. Every setter and select method runs its mutation through processForm.
 * That method re-validates with MiralinValidator and re-arms the button as CALCULATE.
 * handleButtonClick branches on the button's state: CALCULATE runs the use case on the form data,
 * and RESET only dispatches HideAction. MiralinPresenterInjector must set the use case before the
 * first calculation.
 */
package calrorix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import usecase.CalculateHasfordUseCase;

import util.GsonParser;
import util.NumberParserKt;

import kotlin.Unit;

import mvp.BasePresenter;

import miralin.AgeOption;
import miralin.BasophilOption;
import miralin.EosinophilOption;
import miralin.MiralinData;
import miralin.MiralinValidator;
import miralin.PlateletOption;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import viewactions.DismissAction;
import viewactions.HideAction;
import viewactions.SetButtonState;
import viewactions.SetEnabledAction;
import viewactions.SetSizeAction;

/**
 * Keeps one MiralinData for its whole life. Every input mutates it in place and triggers
 * revalidation.
 */
public final class MiralinPresenter extends BasePresenter<MiralinView> {

    /**
     * Created once with the presenter. Each input method mutates this instance rather than
     * replacing it, so earlier answers persist across later inputs.
     */
    private final MiralinData formData = new MiralinData(null, 0.0f, 0.0f, null, null, null, 63, null);

    /**
     * Written by MiralinPresenterInjector and read through the getter below.
     */
    public CalculateHasfordUseCase calculateMiralinUseCase;



    /**
     * MiralinPresenterInjector sets the field. While it is null, the getter throws
     * UninitializedPropertyAccessException.
     */
    public final CalculateHasfordUseCase getCalculateMiralinUseCase() {
        CalculateHasfordUseCase calculateMiralinUseCase = this.calculateMiralinUseCase;
        if (calculateMiralinUseCase != null) {
            return calculateMiralinUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calculateMiralinUseCase");
        // Unreachable, since the call above always throws; it only gives every path a return
        // value.
        return null;
    }

    public final void handleButtonClick(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Only CALCULATE and RESET act; the default branch ignores any other state.
        switch (state) {
            case CALCULATE:
                calculate();
                return;
            case RESET:
                showResetState();
                return;

            default:
                return;
        }
    }

    public final void selectAge(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The tag is parsed by GsonParser into an AgeOption and stored. The obj argument
                // is ignored because the lambda captures formData directly.
                formData.setAge((AgeOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(AgeOption.class), tag));
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectBasophils(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                formData.setBasophils((BasophilOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(BasophilOption.class), tag));
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectEosinophils(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                formData.setEosinophils((EosinophilOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(EosinophilOption.class), tag));
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectPlatelets(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                formData.setPlatelets((PlateletOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(PlateletOption.class), tag));
                return Unit.INSTANCE;
            }
        });
    }

    public final void setBlasts(String blasts) {
        Intrinsics.checkNotNullParameter(blasts, "blasts");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // The text is converted with NumberParserKt.parseFloat before it is stored as the
                // blasts value.
                formData.setBlasts(NumberParserKt.parseFloat(blasts));
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSpleenPosition(String spleenPosition) {
        Intrinsics.checkNotNullParameter(spleenPosition, "spleenPosition");
        processForm(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Same conversion as setBlasts, stored as the spleen position.
                formData.setSpleenPosition(NumberParserKt.parseFloat(spleenPosition));
                return Unit.INSTANCE;
            }
        });
    }

    private final void calculate() {
        // The button switches to RESET before the use case runs, so the next click hides the
        // result instead of recalculating.
        dispatch(new SetButtonState(ZalvaVio.ButtonState.RESET));
        // Each emitted result is cast to Float and dispatched as a SetSizeAction; a non-Float
        // emission fails the cast.
        getCalculateMiralinUseCase().execute(formData).subscribe(result -> dispatch(new SetSizeAction(((Float) result).floatValue())));
    }

    private final void processForm(Function1 action) {
        // The mutation runs first so that the completeness check below sees the new value.
        action.invoke(formData);
        // Completeness is recomputed after every input, so the enabled flag follows the current
        // form data.
        dispatch(new SetEnabledAction(MiralinValidator.INSTANCE.isComplete(formData)));
        // Any input change dispatches DismissAction and sets the button back to CALCULATE, so
        // editing after a calculation re-arms it.
        showResultButtons();
    }

    private final void showResultButtons() {
        dispatch(new DismissAction());
        dispatch(new SetButtonState(ZalvaVio.ButtonState.CALCULATE));
    }

    private final void showResetState() {
        // Only HideAction is dispatched here; the form data keeps all its values.
        dispatch(new HideAction());
    }
}
