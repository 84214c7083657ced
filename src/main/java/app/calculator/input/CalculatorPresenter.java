package app.calculator.input;

import H2.k_2;
import H2.u_2;

import calculator.Calculator;
import calculator.Option;

import mvp.BasePresenter;

import util.GsonParser;

/**
 * Keeps the last chosen option and pushes it on every attach, so a reattached view shows the same
 * state.
 */
public final class CalculatorPresenter extends BasePresenter<CalculatorView> {
    private Option option = Option.OPTION_UNCHECKED;
    public Calculator calculator;

    private final void dispatchOption(Option option) {
        dispatch(new OptionAction(option));
    }

    @Override
    public void attachView(CalculatorView calculatorView) {
        k_2.f(calculatorView, "view");
        super.attachView(calculatorView);
        dispatchOption(this.option);
    }

    /**
     * calculator must be injected through PresenterInjector before this is called.
     */
    public final Calculator getCalculator() {
        Calculator calculator = this.calculator;
        if (calculator != null) {
            return calculator;
        }
        k_2.v("calculator");
        return null;
    }

    public final void closeView() {
        dispatch(new CloseAction());
    }

    public final void chooseOption(int id, String option) {
        k_2.f(option, "option");
        // The option arrives as JSON text. It is stored before the calculator and view are
        // updated.
        this.option = (Option) GsonParser.parse(u_2.b(Option.class), option);
        getCalculator().setOption(id, this.option.getValue());
        dispatchOption(this.option);
    }
}
