/*
 * Carries one flag to the calculator screen that turns its calculate control on or off; the flag
 * is fixed when the action is built.
 */
package action;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import app.calculator.CalculatorView;

public final class SetCalculateEnabled implements ViewAction<CalculatorView> {

    private final boolean enabled;

    public SetCalculateEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setCalculateEnabled(this.enabled);
    }
}
