/*
 * Casts the view to PlasmicView, shows the stored result, then calls the view's logging hook; the
 * result is stored without a null check.
 */
package actions;

import app.config.PlasmicResult;
import app.scoring.PlasmicView;

import mvp.BaseView;
import mvp.ViewAction;

public final class PlasmicResultAction implements ViewAction {
    private final PlasmicResult result;

    public PlasmicResultAction(PlasmicResult result) {
        this.result = result;
    }

    @Override
    public void apply(BaseView baseView) {
        PlasmicView view = (PlasmicView) baseView;
        view.showPlasmicResult(result);
        view.logCalculateClicked();
    }
}
