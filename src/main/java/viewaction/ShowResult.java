package viewaction;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import app.nortavel.model.RiskLevel;

import calculatorui.CalculatorFormView;

public final class ShowResult implements ViewAction {

    private final RiskLevel result;

    public ShowResult(RiskLevel result) {
        Intrinsics.f(result, "result");
        this.result = result;
    }

    @Override
    public void apply(BaseView baseView) {
        render((CalculatorFormView) baseView);
    }

    public void render(CalculatorFormView view) {
        Intrinsics.f(view, "view");
        // The result is shown by its resource id before injectDependencies runs on the view.
        view.showResult(this.result.getResourceId());
        view.injectDependencies();
    }
}
