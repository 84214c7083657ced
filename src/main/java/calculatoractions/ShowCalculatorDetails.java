/*
 * A view action that casts the view to calculator2's CalculatorView and opens the details of the
 * item it was built with; it must only reach that view type.
 */
package calculatoractions;

import calculator2.CalculatorView;

import model.CalculatorItem;

import mvp.BaseView;
import mvp.ViewAction;

public final class ShowCalculatorDetails implements ViewAction {
    private final CalculatorItem calculatorItem;

    public ShowCalculatorDetails(CalculatorItem calculatorItem) {
        this.calculatorItem = calculatorItem;
    }

    @Override
    public void apply(BaseView baseView) {
        ((CalculatorView) baseView).showCalculatorDetails(calculatorItem);
    }
}
