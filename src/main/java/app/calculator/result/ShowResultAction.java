/*
 * Carries the RiskResult taken in onCreate to the screen; only this package can build it.
 */
package app.calculator.result;

import calculator.RiskResult;

import mvp.ViewAction;

public final class ShowResultAction implements ViewAction<ResultView> {
    final RiskResult result;

    ShowResultAction(RiskResult result) {
        this.result = result;
    }

    @Override
    public void apply(ResultView resultView) {
        resultView.showResult(this.result);
    }
}
