/*
 * Passes the chosen CalculatorType to the info view in one dispatched action; a null type fails
 * the Kotlin null check first.
 */
package calculatorinfoscreen;

import kotlin.jvm.internal.Intrinsics;

import model.CalculatorType;

import mvp.BasePresenter;
import mvp.ViewAction;

public final class CalculatorInfoPresenter extends BasePresenter<CalculatorInfoView> {

    public final void setCalculatorType(CalculatorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        dispatch((ViewAction<CalculatorInfoView>) view -> view.showCalculatorInfo(type));
    }
}
