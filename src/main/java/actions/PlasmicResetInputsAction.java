/*
 * Stateless action that casts the view to PlasmicView and clears its inputs.
 */
package actions;

import app.scoring.PlasmicView;

import mvp.BaseView;
import mvp.ViewAction;

public final class PlasmicResetInputsAction implements ViewAction {
    @Override
    public void apply(BaseView baseView) {
        PlasmicView view = (PlasmicView) baseView;
        view.resetInputs();
    }
}
