/*
 * Hides the calculator's shown result; it carries no state, so one instance can be reused.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calculator.CalculatorView;

public final class ClearEvent implements ViewAction<CalculatorView> {

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideResult();
    }
}
