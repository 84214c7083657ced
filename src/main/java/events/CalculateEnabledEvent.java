/*
 * A view action that turns the calculator's calculate control on or off; the view is null-checked
 * on apply.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calculator.CalculatorView;

public final class CalculateEnabledEvent implements ViewAction<CalculatorView> {

    private final boolean enabled;

    public CalculateEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setCalculateEnabled(this.enabled);
    }
}
