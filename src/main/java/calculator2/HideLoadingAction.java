package calculator2;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

public final class HideLoadingAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        // Throws ClassCastException unless the view is a CalculatorView.
        render((CalculatorView) baseView);
    }

    public void render(CalculatorView view) {
        Intrinsics.f(view, "view");
        view.hideLoading();
    }
}
