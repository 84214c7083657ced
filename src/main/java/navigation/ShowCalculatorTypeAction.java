/*
 * Passes its CalculatorType to showCalculatorType on the view, which must be a NortavelView or the
 * cast throws; MainPhoneActivity responds by starting CalculatorActivity.
 */
package navigation;

import app.nortavel.ui.NortavelView;

import model.CalculatorType;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Shows the calculator of this type.
 */
public final class ShowCalculatorTypeAction implements ViewAction {
    private final CalculatorType calculatorType;

    public ShowCalculatorTypeAction(CalculatorType calculatorType) {
        this.calculatorType = calculatorType;
    }

    @Override
    public void apply(BaseView baseView) {
        ((NortavelView) baseView).showCalculatorType(calculatorType);
    }
}
