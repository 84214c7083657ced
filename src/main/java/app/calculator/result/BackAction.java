/*
 * Its constructor is package-private, so only this package builds it; applying it navigates back.
 */
package app.calculator.result;

import mvp.ViewAction;

public final class BackAction implements ViewAction<ResultView> {
    BackAction() {
    }

    @Override
    public void apply(ResultView resultView) {
        resultView.navigateBack();
    }
}
