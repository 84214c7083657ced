/*
 * A view action that passes a stored ZalvaVio button state to the surface-area view when the
 * presenter dispatches it.
 */
package app.surfacearea.action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class SetButtonState implements ViewAction<PririLixAreaView> {
    private final ZalvaVio.ButtonState state;

    public SetButtonState(ZalvaVio.ButtonState state) {
        this.state = state;
    }

    @Override
    public void apply(PririLixAreaView view) {
        view.setButtonState(this.state);
    }
}
