package calculator;

import G2.a_2;

import H2.k_2;
import H2.l_2;

import events.ButtonStateEvent;
import events.CalculateEnabledEvent;
import events.ClearEvent;
import events.InitEvent;
import events.ResetEvent;
import events.ShowResultEvent;

import usecase.CalculateUseCase;

import U1.v_2;

import util.GsonParser;
import util.NumberParserKt;

import mvp.BasePresenter;
import mvp.ViewAction;

import mipi.model.EcogOption;
import mipi.model.MipiData;
import mipi.model.MipiResult;
import mipi.model.MipiValidator;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import app.core.u_2;

/**
 * Holds the form values in a single MipiData. Each edit updates one field and rechecks
 * completeness.
 */
public final class CalculatorPresenter extends BasePresenter {
    public CalculateUseCase calculateUseCase;
    private MipiData input = new MipiData(
        0,
        null,
        0,
        0,
        0.0,
        31,
        null
    );

    /**
     * Runs the use case on a snapshot of the current input; the result arrives through
     * ResultCallback.
     */
    private final void calculate() {
        v_2 calculateUseCase = getCalculateUseCase().execute(input);
        class ResultCallback extends l_2 implements G2.l_2 {

            ResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onResult((MipiResult) obj);
                return u_2.a;
            }

            /**
             * Shows the result, then switches the button to RESET so the next click clears the
             * form.
             */
            public final void onResult(MipiResult mipiResult) {
                CalculatorPresenter presenter = CalculatorPresenter.this;
                k_2.e(mipiResult, "it");
                presenter.dispatch(new ShowResultEvent(mipiResult));
                CalculatorPresenter.this.dispatch(new ButtonStateEvent(ZalvaVio.ButtonState.RESET));
            }
        }

        G2.l_2 resultCallback = new ResultCallback();
        calculateUseCase.l(o -> {
            invokeCallback(resultCallback, o);
        }).v();
    }

    private static final void invokeCallback(final G2.l_2 tmp0, final Object p0) {
        k_2.f(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private final void reset() {
        dispatch(new ResetEvent());
    }

    /**
     * Applies the field change first so isComplete sees the new value. Any edit puts the button
     * back to CALCULATE.
     */
    private final void updateState(a_2 function0) {
        function0.b();
        dispatch((new CalculateEnabledEvent(MipiValidator.INSTANCE.isComplete(input))));
        dispatch((new ClearEvent()));
        dispatch((new ButtonStateEvent(ZalvaVio.ButtonState.CALCULATE)));
    }

    @Override
    protected void onCreate() {
        dispatch((new InitEvent()));
    }

    public final void onButtonStateChanged(ZalvaVio.ButtonState state) {
        k_2.f(state, "state");

        // Button states other than CALCULATE and RESET are ignored.
        switch (state) {
            case CALCULATE:
                calculate();
                break;
            case RESET:
                reset();
                break;
        }
    }

    /**
     * The tag must be a name GsonParser can map to an EcogOption.
     */
    public final void onRadioSelected(String name) {
        k_2.f(name, "tag");
        class SelectTagAction extends l_2 implements a_2 {
            SelectTagAction() {
                super(0);
            }

            @Override
            public Object b() {
                this.execute();
                return u_2.a;
            }

            public final void execute() {
                input.setEcog((EcogOption) GsonParser.parse(H2.u_2.b(EcogOption.class), name));
            }
        }

        updateState(new SelectTagAction());
    }

    public static final void attachView(CalculatorPresenter presenter, ViewAction viewAction) {
        presenter.dispatch(viewAction);
    }


    /**
     * Set through CalculatorInjector.injectUseCase; a null field means injection has not run yet.
     */
    public final CalculateUseCase getCalculateUseCase() {
        CalculateUseCase calculateUseCase;
        final CalculatorPresenter calculatorPresenter = this;
        calculateUseCase = calculatorPresenter.calculateUseCase;
        if (calculateUseCase != null) {
            return calculateUseCase;
        }
        k_2.v("calculateUseCase");
        return null;
    }

    public static final MipiData getInput(CalculatorPresenter presenter) {
        return presenter.input;
    }

    /**
     * Despite its name, this parses an integer and stores it as LDH.
     */
    public final void setAge(String str) {
        k_2.f(str, "value");

        class SetAgeAction extends l_2 implements a_2 {

            SetAgeAction() {
                super(0);
            }

            @Override
            public Object b() {
                this.execute();
                return u_2.a;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setLdh(NumberParserKt.parseInt(str));
            }
        }

        updateState(new SetAgeAction());
    }

    /**
     * Parses a double and stores it as WBC.
     */
    public final void setDuration(String str) {
        k_2.f(str, "value");

        class SetDurationAction extends l_2 implements a_2 {

            SetDurationAction() {
                super(0);
            }

            @Override
            public Object b() {
                this.execute();
                return u_2.a;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setWbc(NumberParserKt.parseDouble(str));
            }
        }

        updateState(new SetDurationAction());
    }

    /**
     * Parses an integer and stores it as LDH activity.
     */
    public final void setHeight(String str) {
        k_2.f(str, "value");

        class SetHeightAction extends l_2 implements a_2 {

            SetHeightAction() {
                super(0);
            }

            @Override
            public Object b() {
                this.execute();
                return u_2.a;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setLdhActivity(NumberParserKt.parseInt(str));
            }
        }
        updateState(new SetHeightAction());
    }

    /**
     * Parses an integer and stores it as the age.
     */
    public final void setWeight(String str) {
        k_2.f(str, "value");

        class SetWeightAction extends l_2 implements a_2 {

            SetWeightAction() {
                super(0);
            }

            @Override
            public Object b() {
                this.execute();
                return u_2.a;
            }

            public final void execute() {
                getInput(CalculatorPresenter.this).setAge(NumberParserKt.parseInt(str));
            }
        }
        updateState(new SetWeightAction());
    }
}
