/*
 * Action dispatched first in CalculatorPresenter.onCreate; applying it casts the view to
 * CalculatorView and calls hideLoading.
 */
package calculator2;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

public final class HideLoadingAction implements ViewAction {

    @Override
    public void apply(BaseView baseView) {
        // A view of any other type fails here with ClassCastException.
        render((CalculatorView) baseView);
    }

    public void render(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideLoading();
    }
}
