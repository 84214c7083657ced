/*
 * Keeps one mutable GfrData that the fragment's text, radio and unit callbacks update field by
 * field. After each field update it validates the data, dispatches whether calculate is allowed
 * and resets the button. A click in CALCULATE state sends the data to the injected use case and
 * dispatches the result. A click in RESET state clears the form. calculateGfrUseCase must be set
 * (see GfrUseCaseInjector) before any calculation, or its getter throws.
 */
package gfr;

import io.reactivex.Single;

import app.pririlix.PositiveValueChecker;
import app.zalvavio.action.ClearViewAction;
import app.zalvavio.action.HideContentAction;
import app.zalvavio.action.SetButtonStateAction;
import app.zalvavio.action.SetEnabledAction;
import app.zalvavio.action.SetVisibleAction;
import app.zalvavio.action.ShowEmptyStateAction;
import app.zalvavio.action.ShowResultAction;
import app.zalvavio.action.ShowUnitAction;
import app.wrapper.ObservableWrapper;

import gfr2.GfrData;
import gfr2.GfrResult;
import gfr2.GfrValidator;
import gfr2.Sex;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import mvp.BasePresenter;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import units.CalculatorUnit;

import util.GsonParser;
import util.NumberParserKt;

public final class GfrPresenter
extends BasePresenter<GfrView> {
    public ObservableWrapper calculateGfrUseCase;
    /**
     * The form state. Callbacks mutate this object in place; resetInput replaces it.
     */
    private GfrData input = new GfrData(0.0f, 0.0f, 0, null, null, 31, null);

    /**
     * Switches the button to RESET first so the next click clears the form. It then hands the
     * current input to the use case and dispatches ShowResultAction once the Single delivers its
     * result.
     */
    private final void calculate() {
        this.dispatch(new SetButtonStateAction(ZalvaVio.ButtonState.RESET));
        Single calculation = this.getCalculateGfrUseCase().wrapArgument(this.input);
        Function1<GfrResult, Unit> function1 = new Function1<GfrResult, Unit>() {
            @Override
            public Unit invoke(GfrResult gfrResult) {
                Intrinsics.checkNotNullExpressionValue((Object)gfrResult, (String)"result");
                GfrPresenter.this.dispatch(new ShowResultAction(gfrResult));
                return Unit.INSTANCE;
            }
        };

        calculation.subscribe(o -> invokeLambda(function1, o));

    }

    /**
     * Bridges the subscribe callback to the Function1 built in calculate.
     */
    private static final void invokeLambda(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }

    /**
     * Dispatches ClearViewAction and puts the button back in CALCULATE state. This runs after
     * every input change and every unit change.
     */
    private final void resetButtons() {
        this.dispatch(new ClearViewAction());
        this.dispatch(new SetButtonStateAction(ZalvaVio.ButtonState.CALCULATE));
    }

    /**
     * Builds fresh data but passes in the current unit, so the chosen unit carries over a reset.
     */
    private final void resetInput() {
        this.dispatch(new HideContentAction());
        this.resetButtons();
        this.input = new GfrData(0.0f, 0.0f, 0, null, this.input.getUnit(), 15, null);
    }

    /**
     * Throws while the use case has not been injected, instead of returning null.
     */
    public final ObservableWrapper getCalculateGfrUseCase() {
        ObservableWrapper observableWrapper = this.calculateGfrUseCase;
        if (observableWrapper != null) {
            return observableWrapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException((String)"calculateGfrUseCase");
        return null;
    }

    public final GfrData getInput() {
        return this.input;
    }

    /**
     * The same button click either calculates or clears, depending on the state the button
     * reports. calculate flips that state to RESET for the following click.
     */
    public final void onButtonClick(ZalvaVio.ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        switch (buttonState) {
            case CALCULATE:
                this.calculate();
                break;
            case RESET:
                this.resetInput();
                break;
            case NEXT:
                throw new NotImplementedError();
            default:
                break;
        }
    }

    /**
     * Besides storing the parsed weight, it dispatches SetVisibleAction(true) when the weight is
     * not positive and false otherwise. This runs inside updateInput, before validation.
     */
    public final void setBodyWeight(String bodyWeight) {
        Intrinsics.checkNotNullParameter(bodyWeight, "bodyWeight");
        this.updateInput(new Function1<GfrData, Unit>() {
            @Override
            public Unit invoke(GfrData gfrData) {
                Intrinsics.checkNotNullParameter(gfrData, "it");
                GfrPresenter.this.getInput().setBodyWeight(NumberParserKt.parseFloat(bodyWeight));
                boolean isPositive = PositiveValueChecker.INSTANCE.isPositive(GfrPresenter.this.getInput().getBodyWeight());
                GfrPresenter.this.dispatch(new SetVisibleAction(!isPositive));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Bypasses updateInput, so no SetEnabledAction is sent here. Creatinine is overwritten with
     * -1.0f so a number typed in the old unit is not kept for the new one. The new unit label and
     * the empty state are then dispatched.
     */
    public final void setCalculatorUnit(CalculatorUnit calculatorUnit) {
        Intrinsics.checkNotNullParameter((Object)((Object)calculatorUnit), (String)"calculatorUnit");
        this.input.setUnit(calculatorUnit);
        this.input.setSerumCreatinineLevel(-1.0f);
        this.resetButtons();
        this.dispatch(new ShowUnitAction(calculatorUnit));
        this.dispatch(new ShowEmptyStateAction());
    }

    public final void setPatientAge(String patientAge) {
        Intrinsics.checkNotNullParameter(patientAge, "patientAge");
        this.updateInput(new Function1<GfrData, Unit>() {
            @Override
            public Unit invoke(GfrData gfrData) {
                Intrinsics.checkNotNullParameter(gfrData, "it");
                GfrPresenter.this.getInput().setAge(NumberParserKt.parseInt(patientAge));
                return Unit.INSTANCE;
            }
        });
    }

    public final void setSerumCreatinine(String serumCreatinineLevel) {
        Intrinsics.checkNotNullParameter(serumCreatinineLevel, "serumCreatinineLevel");
        this.updateInput(new Function1<GfrData, Unit>() {
            @Override
            public Unit invoke(GfrData gfrData) {
                Intrinsics.checkNotNullParameter(gfrData, "it");
                GfrPresenter.this.getInput().setSerumCreatinineLevel(NumberParserKt.parseFloat(serumCreatinineLevel));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Converts the radio tag into a Sex through GsonParser before storing it.
     */
    public final void setSexTag(String sexTag) {
        Intrinsics.checkNotNullParameter(sexTag, "sexTag");
        this.updateInput(new Function1<GfrData, Unit>() {
            @Override
            public Unit invoke(GfrData gfrData) {
                Intrinsics.checkNotNullParameter(gfrData, "it");
                GfrPresenter.this.getInput().setSex((Sex)GsonParser.parse(Reflection.getOrCreateKotlinClass(Sex.class), sexTag));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Every field change comes through here. The action mutates input in place, and the lambdas
     * reach the same object through getInput. GfrValidator then decides the enabled flag, and
     * resetButtons clears the view and restores CALCULATE. Example: editing age after a result was
     * shown dispatches SetEnabledAction, then ClearViewAction, then CALCULATE, so the next click
     * recalculates.
     */
    public final void updateInput(Function1<GfrData, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "action");
        function1.invoke(this.input);
        boolean isValid = GfrValidator.INSTANCE.isValid(this.input);
        this.dispatch(new SetEnabledAction(isValid));
        this.resetButtons();
    }

}
