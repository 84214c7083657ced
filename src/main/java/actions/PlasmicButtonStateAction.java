/*
 * Raw-typed action that casts the view to PlasmicView and sets its button state; unlike the Ipss
 * form, the state is stored without a null check.
 */
package actions;

import app.scoring.PlasmicView;

import mvp.BaseView;
import mvp.ViewAction;

import pl.droidsonroids.hematoonkologia.widget.ZalvaVio;

public final class PlasmicButtonStateAction implements ViewAction {
    private final ZalvaVio.ButtonState state;

    public PlasmicButtonStateAction(ZalvaVio.ButtonState state) {
        this.state = state;
    }

    @Override
    public void apply(BaseView baseView) {
        PlasmicView view = (PlasmicView) baseView;
        view.setButtonState(state);
    }
}
