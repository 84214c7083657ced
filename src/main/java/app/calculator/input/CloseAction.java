/*
 * View action that closes the view it is applied to; CalculatorPresenter.closeView creates it
 * through the package-private constructor.
 */
package app.calculator.input;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

public final class CloseAction implements ViewAction<CalculatorView> {
    CloseAction() {
    }

    @Override
    public void apply(CalculatorView calculatorView) {
        Intrinsics.checkNotNullParameter(calculatorView, "view");
        calculatorView.close();
    }
}
