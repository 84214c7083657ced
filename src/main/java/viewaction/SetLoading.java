package viewaction;

import H2.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import calculatorui.CalculatorFormView;

public final class SetLoading implements ViewAction {

    /**
     * Fixed at construction, so each change needs a new action.
     */
    private final boolean loading;

    public SetLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void apply(BaseView baseView) {
        // Throws ClassCastException unless the view is a CalculatorFormView.
        render((CalculatorFormView) baseView);
    }

    public void render(CalculatorFormView view) {
        Intrinsics.f(view, "view");
        view.setButtonEnabled(this.loading);
    }
}
