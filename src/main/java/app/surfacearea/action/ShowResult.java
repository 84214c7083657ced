/*
 * Carries one PririLixAreaResult to the surface-area view in a single dispatched action.
 */
package app.surfacearea.action;

import app.pririlix.PririLixAreaResult;
import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

/**
 * Shows the area, and the dose when there is one, then logs the calculation.
 */
public final class ShowResult implements ViewAction<PririLixAreaView> {
    private final PririLixAreaResult result;

    public ShowResult(PririLixAreaResult result) {
        this.result = result;
    }

    @Override
    public void apply(PririLixAreaView view) {
        view.showResult(this.result.getArea());
        // A null dose means only the area is shown; the log call runs either way, after the
        // results.
        if (this.result.getDose() != null) {
            view.showDoseResult(this.result.getDose());
        }
        view.logCalculateClicked();
    }
}
