/*
 * Raw-typed action that casts the view to PlasmicView and turns its calculate control on or off
 * with the stored flag.
 */
package actions;

import app.scoring.PlasmicView;

import mvp.BaseView;
import mvp.ViewAction;

public final class PlasmicCalculateEnabledAction implements ViewAction {
    private final boolean enabled;

    public PlasmicCalculateEnabledAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void apply(BaseView baseView) {
        PlasmicView view = (PlasmicView) baseView;
        view.setCalculateEnabled(enabled);
    }
}
