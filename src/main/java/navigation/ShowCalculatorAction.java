/*
 * Hands its CalculatorType to returnToCalculator on the view. The view must be a NortavelView, or
 * the cast in apply throws ClassCastException.
 */
package navigation;

import app.nortavel.ui.NortavelView;

import model.CalculatorType;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Returns to the first screen of the shown calculator (menu item "calculator").
 */
public final class ShowCalculatorAction implements ViewAction {
    private final CalculatorType calculatorType;

    public ShowCalculatorAction(CalculatorType calculatorType) {
        this.calculatorType = calculatorType;
    }

    @Override
    public void apply(BaseView baseView) {
        ((NortavelView) baseView).returnToCalculator(calculatorType);
    }
}
