/*
 * Presenter for a calculator option screen. It keeps the current Option, which starts unchecked.
 * chooseOption parses a new Option from a string, passes its value to the injected Calculator and
 * dispatches an OptionAction, so the view shows the checked state. attachView replays the stored
 * option, and closeView dispatches a CloseAction. The calculator field must be set, as
 * PresenterInjector does, before chooseOption runs.
 */
package app.calculator.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import calculator.Calculator;
import calculator.Option;

import mvp.BasePresenter;

import util.GsonParser;

public final class CalculatorPresenter extends BasePresenter<CalculatorView> {
    private Option option = Option.OPTION_UNCHECKED;
    public Calculator calculator;

    private final void dispatchOption(Option option) {
        dispatch(new OptionAction(option));
    }

    @Override
    public void attachView(CalculatorView calculatorView) {
        Intrinsics.checkNotNullParameter(calculatorView, "view");
        super.attachView(calculatorView);
        // Runs after super.attachView and replays the last stored option, so a view attached later
        // shows the latest choice rather than the initial unchecked state.
        dispatchOption(this.option);
    }

    public final Calculator getCalculator() {
        Calculator calculator = this.calculator;
        if (calculator != null) {
            return calculator;
        }
        // Throws when the field was never injected; the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("calculator");
        return null;
    }

    public final void closeView() {
        dispatch(new CloseAction());
    }

    public final void chooseOption(int id, String option) {
        Intrinsics.checkNotNullParameter(option, "option");
        // The stored option is replaced before the calculator is told, so a later attachView
        // replays this choice.
        this.option = (Option) GsonParser.parse(Reflection.getOrCreateKotlinClass(Option.class), option);
        getCalculator().setOption(id, this.option.getValue());
        dispatchOption(this.option);
    }
}
