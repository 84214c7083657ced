/*
 * Carries a flag that tells the surface area screen to show or clear the weight error; the view is
 * not checked for null.
 */
package action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

public final class SetWeightError implements ViewAction<PririLixAreaView> {
    private final boolean hasError;

    public SetWeightError(boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public void apply(PririLixAreaView view) {
        view.setWeightError(this.hasError);
    }
}
