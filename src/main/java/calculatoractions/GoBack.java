/*
 * A raw view action that casts whatever view it gets to CalculatorView, so it must only be
 * dispatched to that view type.
 */
package calculatoractions;

import calculator2.CalculatorView;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Leaves the calculator list; CalculatorView.close closes the screen.
 */
public final class GoBack implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        ((CalculatorView) baseView).close();
    }
}
