/*
 * Carries the calculator list and its click callback to the list view in one action; the view is
 * cast to calculator2's CalculatorView.
 */
package calculatoractions;

import java.util.List;

import calculator2.CalculatorView;

import kotlin.jvm.functions.Function1;

import model.CalculatorItem;

import mvp.BaseView;
import mvp.ViewAction;

/**
 * Shows the list; onItemClick is called with the item tapped.
 */
public final class ShowCalculators implements ViewAction {
    private final List<CalculatorItem> calculators;
    /**
     * A raw Function1, so the callback reaches the view untyped; it is handed on as it was given.
     */
    private final Function1 onItemClick;

    public ShowCalculators(List<CalculatorItem> calculators, Function1 onItemClick) {
        this.calculators = calculators;
        this.onItemClick = onItemClick;
    }

    @Override
    public void apply(BaseView baseView) {
        ((CalculatorView) baseView).showCalculators(calculators, onItemClick);
    }
}
