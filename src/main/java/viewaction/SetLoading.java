/*
 * View action that forwards its flag unchanged to setButtonEnabled on a
 * calculator.ui2.CalculatorView.
 */
package viewaction;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import calculator.ui2.CalculatorView;

public final class SetLoading implements ViewAction {

    private final boolean loading;

    public SetLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void apply(BaseView baseView) {
        render((CalculatorView) baseView);
    }

    public void render(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The loading flag is passed as is, with no inversion.
        view.setButtonEnabled(this.loading);
    }
}
