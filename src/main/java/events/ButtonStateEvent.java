/*
 * A view action that sets the calculator view's button to the stored ZalvaVio state. The state and
 * the view both pass Kotlin's null checks, so a null fails at construction or on apply.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import mvp.ViewAction;

import calculator.CalculatorView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class ButtonStateEvent implements ViewAction<CalculatorView> {

    private final ZalvaVio.ButtonState state;

    public ButtonStateEvent(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void apply(CalculatorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setButtonState(this.state);
    }
}
