/*
 * Carries one ButtonState to the calculator screen's button; both the state and the view are
 * checked for null.
 */
package action;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import app.calculator.CalculatorView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class SetButtonState implements ViewAction<CalculatorView> {

    private final ZalvaVio.ButtonState state;

    public SetButtonState(ZalvaVio.ButtonState state) {
        // Null is rejected here, so apply never forwards a null state.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setButtonState(this.state);
    }
}
