/*
 * Wraps one non-null Result and applies it to the calculator screen in a fixed order.
 */
package action;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import app.calculator.CalculatorView;

import model.Result;

/**
 * Shows the stage and type, then logs the calculation.
 */
public final class ShowResult implements ViewAction<CalculatorView> {

    private final Result result;

    public ShowResult(Result result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showResult(this.result);
        // Logging comes after showing, so the log call runs only once showResult returns without
        // throwing.
        view.logCalculateClicked();
    }
}
