/*
 * View action that carries a ZalvaVio.ButtonState and applies it to a
 * calculator.ui2.CalculatorView through setButtonState.
 */
package viewaction;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import calculator.ui2.CalculatorView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class SetButtonState implements ViewAction {

    private final ZalvaVio.ButtonState state;

    public SetButtonState(ZalvaVio.ButtonState state) {
        // Null is rejected here, so render always passes a non-null state to the view.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void apply(BaseView baseView) {
        render((CalculatorView) baseView);
    }

    public void render(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setButtonState(this.state);
    }
}
