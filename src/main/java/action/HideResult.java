/*
 * Stateless action that hides the calculator screen's result; a null view throws before the call.
 */
package action;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import app.calculator.CalculatorView;

public final class HideResult implements ViewAction<CalculatorView> {

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideResult();
    }
}
