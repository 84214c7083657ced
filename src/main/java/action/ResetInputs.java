/*
 * Stateless action that asks the surface area screen to clear its inputs.
 */
package action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

public final class ResetInputs implements ViewAction<PririLixAreaView> {

    @Override
    public void apply(PririLixAreaView view) {
        view.resetInputs();
    }
}
