package app.calculator.input;

import H2.k_2;

import mvp.ViewAction;

/**
 * Sent by closeView and closes the view it runs on.
 */
public final class CloseAction implements ViewAction<CalculatorView> {
    CloseAction() {
    }

    @Override
    public void apply(CalculatorView calculatorView) {
        k_2.f(calculatorView, "view");
        calculatorView.close();
    }
}
