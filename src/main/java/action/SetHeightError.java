/*
 * Carries a flag that tells the surface area screen to show or clear the height error; the view is
 * not checked for null.
 */
package action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

public final class SetHeightError implements ViewAction<PririLixAreaView> {
    private final boolean hasError;

    public SetHeightError(boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public void apply(PririLixAreaView view) {
        view.setHeightError(this.hasError);
    }
}
