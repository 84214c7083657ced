/*
 * Holds the calculator's input as one mutable MipiData and turns view callbacks into events. Each
 * setter parses its text and applies it through updateState, which then dispatches whether the
 * input is complete, a clear event and the CALCULATE button state. The button's current state
 * picks the next step: CALCULATE runs the injected use case and, on success, shows the result and
 * switches the button to RESET; RESET dispatches a reset event. The use case must be injected
 * before the first calculation.
 */
package calculator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import events.ButtonStateEvent;
import events.CalculateEnabledEvent;
import events.ClearEvent;
import events.InitEvent;
import events.ResetEvent;
import events.ShowResultEvent;

import usecase.CalculateUseCase;

import io.reactivex.Single;

import util.GsonParser;
import util.NumberParserKt;

import mvp.BasePresenter;
import mvp.ViewAction;

import mipi.model.EcogOption;
import mipi.model.MipiData;
import mipi.model.MipiResult;
import mipi.model.MipiValidator;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import kotlin.Unit;

public final class CalculatorPresenter extends BasePresenter<CalculatorView> {
    /**
     * Set by CalculatorInjector; read only through getCalculateUseCase, which throws while it is
     * null.
     */
    public CalculateUseCase calculateUseCase;
    /**
     * Shared by every setter and passed whole to the use case; it starts from fixed defaults, so
     * fields not yet entered still hold values.
     */
    private MipiData input = new MipiData(
        0,
        null,
        0,
        0,
        0.0,
        31,
        null
    );

    private final void calculate() {
        Single calculation = getCalculateUseCase().execute(input);
        class ResultCallback extends Lambda implements Function1 {

            ResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onResult((MipiResult) obj);
                return Unit.INSTANCE;
            }

            public final void onResult(MipiResult mipiResult) {
                CalculatorPresenter presenter = CalculatorPresenter.this;
                Intrinsics.checkNotNullExpressionValue(mipiResult, "it");
                presenter.dispatch(new ShowResultEvent(mipiResult));
                CalculatorPresenter.this.dispatch(new ButtonStateEvent(ZalvaVio.ButtonState.RESET));
            }
        }

        Function1 resultCallback = new ResultCallback();
        // On success, the callback shows the result and then flips the button to RESET, so the
        // next click resets instead of recalculating.
        calculation.doOnSuccess(o -> {
            invokeCallback(resultCallback, o);
        }).subscribe();
    }

    /**
     * Rejects a null callback, then passes the emitted value to it.
     */
    private static final void invokeCallback(final Function1 tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void reset() {
        dispatch(new ResetEvent());
    }

    /**
     * Runs the field change first so the completeness check sees the new value. Then, in order, it
     * dispatches the calculate-enabled flag, a ClearEvent and the CALCULATE button state, so any
     * edit after a result puts the button back out of RESET mode.
     */
    private final void updateState(Function0 function0) {
        function0.invoke();
        dispatch((new CalculateEnabledEvent(MipiValidator.INSTANCE.isComplete(input))));
        dispatch((new ClearEvent()));
        dispatch((new ButtonStateEvent(ZalvaVio.ButtonState.CALCULATE)));
    }

    @Override
    protected void onCreate() {
        dispatch((new InitEvent()));
    }

    /**
     * Receives the button's own state from the fragment, so one button both calculates and resets;
     * a state other than these two does nothing.
     */
    public final void onButtonStateChanged(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        switch (state) {
            case CALCULATE:
                calculate();
                break;
            case RESET:
                reset();
                break;
        }
    }

    public final void onRadioSelected(String name) {
        Intrinsics.checkNotNullParameter(name, "tag");
        class SelectTagAction extends Lambda implements Function0 {
            SelectTagAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                // Converts the radio tag string into an EcogOption through GsonParser before
                // storing it.
                input.setEcog((EcogOption) GsonParser.parse(Reflection.getOrCreateKotlinClass(EcogOption.class), name));
            }
        }

        updateState(new SelectTagAction());
    }

    /**
     * Lets code outside the presenter dispatch any ViewAction through it.
     */
    public static final void attachView(CalculatorPresenter presenter, ViewAction viewAction) {
        presenter.dispatch(viewAction);
    }


    /**
     * Throws an uninitialized-property exception when the field is null; the trailing return is
     * never reached.
     */
    public final CalculateUseCase getCalculateUseCase() {
        CalculateUseCase calculateUseCase;
        final CalculatorPresenter calculatorPresenter = this;
        calculateUseCase = calculatorPresenter.calculateUseCase;
        if (calculateUseCase != null) {
            return calculateUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calculateUseCase");
        return null;
    }

    public static final MipiData getInput(CalculatorPresenter presenter) {
        return presenter.input;
    }

    /**
     * Stores the text, parsed as an integer, in the LDH field of the input; the fragment's LDH
     * text box feeds this method.
     */
    public final void setAge(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        class SetAgeAction extends Lambda implements Function0 {

            SetAgeAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setLdh(NumberParserKt.parseInt(str));
            }
        }

        updateState(new SetAgeAction());
    }

    /**
     * Parses the text as a double and stores it as WBC; it is fed by the WBC text box, the only
     * field with a decimal filter.
     */
    public final void setDuration(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        class SetDurationAction extends Lambda implements Function0 {

            SetDurationAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setWbc(NumberParserKt.parseDouble(str));
            }
        }

        updateState(new SetDurationAction());
    }

    /**
     * Stores the text, parsed as an integer, as the LDH activity value; it is fed by the LDH
     * activity text box.
     */
    public final void setHeight(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        class SetHeightAction extends Lambda implements Function0 {

            SetHeightAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setLdhActivity(NumberParserKt.parseInt(str));
            }
        }
        updateState(new SetHeightAction());
    }

    /**
     * Stores the text, parsed as an integer, as the age; it is fed by the age text box.
     */
    public final void setWeight(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        class SetWeightAction extends Lambda implements Function0 {

            SetWeightAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setAge(NumberParserKt.parseInt(str));
            }
        }
        updateState(new SetWeightAction());
    }
}
