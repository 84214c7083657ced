package viewaction;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import calculatorui.CalculatorFormView;

public final class ShowContent implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        // Throws ClassCastException unless the view is a CalculatorFormView.
        render((CalculatorFormView) baseView);
    }

    public void render(CalculatorFormView view) {
        Intrinsics.f(view, "view");
        view.resetForm();
    }
}
