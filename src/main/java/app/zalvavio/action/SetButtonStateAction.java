/*
 * Carries a ButtonState fixed at construction and passes it to a GfrView's setButtonState. A
 * BaseView of another type fails the cast.
 */
package app.zalvavio.action;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;
import mvp.ViewAction;

import gfr.GfrView;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio.ButtonState;

public final class SetButtonStateAction implements ViewAction {

    private final ButtonState state;

    /**
     * The state is captured once, so each time the action is applied it sets the same state.
     */
    public SetButtonStateAction(ButtonState buttonState) {
        Intrinsics.checkNotNullParameter(buttonState, "state");
        this.state = buttonState;
    }

    @Override // view.ViewAction
    public void apply(BaseView baseView) {
        applyTo((GfrView) baseView);
    }

    public void applyTo(GfrView gfrView) {
        Intrinsics.checkNotNullParameter(gfrView, "view");
        gfrView.setButtonState(this.state);
    }
}
