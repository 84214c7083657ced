/*
 * Carries one MipiResult to the calculator view, which shows it when the action is applied.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calculator.CalculatorView;

import mipi.model.MipiResult;

public final class ShowResultEvent implements ViewAction<CalculatorView> {

    private final MipiResult result;

    public ShowResultEvent(MipiResult result) {
        // Rejects a null result here, so apply never passes null to showResult.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showResult(this.result);
    }
}
