/*
 * View action holding a RiskLevel; rendering shows its resource id on a
 * calculator.ui2.CalculatorView and then has the view log the calculate click.
 */
package viewaction;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import app.nortavel.model.RiskLevel;

import calculator.ui2.CalculatorView;

public final class ShowResult implements ViewAction {

    private final RiskLevel result;

    public ShowResult(RiskLevel result) {
        // A null RiskLevel is rejected at construction, so render can call getResourceId without a
        // null check.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void apply(BaseView baseView) {
        render((CalculatorView) baseView);
    }

    public void render(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The result is shown by its resource id before logCalculateClicked logs it.
        view.showResult(this.result.getResourceId());
        view.logCalculateClicked();
    }
}
