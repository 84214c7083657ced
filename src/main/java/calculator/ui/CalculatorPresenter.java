/*
 * Fills the info screen's header from a CalculatorType.
 */
package calculator.ui;

import kotlin.jvm.internal.Intrinsics;

import model.CalculatorType;

import mvp.BasePresenter;
import mvp.ViewAction;

/**
 * Presenter of the calculator info screen: the title and subtitle of the given calculator.
 */
public final class CalculatorPresenter extends BasePresenter<CalculatorView> {

    public final void setCalculatorType(CalculatorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both resource ids go out in one action, so the view gets title and subtitle together; a
        // null type fails the check before anything is dispatched.
        dispatch((ViewAction<CalculatorView>) view -> {
            view.showTitle(type.getTitleRes());
            view.showSubtitle(type.getSubtitleRes());
        });
    }
}
