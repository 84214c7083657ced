/*
 * Holds one BrinorexResult, refused if null, and on apply passes it to the view cast to
 * BrinorexView.
 */
package w4;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import app.brinorex.model.BrinorexResult;
import app.brinorex.ui.BrinorexView;

/**
 * Shows the result, then calls the view's hook that logs the calculation.
 */
public final class ResultAction implements ViewAction {
    private final BrinorexResult result;

    public ResultAction(BrinorexResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void apply(BaseView baseView) {
        BrinorexView view = (BrinorexView) baseView;
        // The presenter test expects the result call right before the logging call, so keep this
        // order.
        view.showResult(this.result);
        view.logCalculateClicked();
    }
}
