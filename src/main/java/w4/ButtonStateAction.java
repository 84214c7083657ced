/*
 * Carries one ZalvaVio.ButtonState, refused if null. On apply it hands the state to setButtonState
 * of the view cast to BrinorexView, and any other view fails the cast.
 */
package w4;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

import app.brinorex.ui.BrinorexView;

public final class ButtonStateAction implements ViewAction {
    private final ZalvaVio.ButtonState state;

    public ButtonStateAction(ZalvaVio.ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void apply(BaseView baseView) {
        ((BrinorexView) baseView).setButtonState(this.state);
    }
}
