/*
 * Holds no state and passes the view straight to its setup call, with no null check.
 */
package action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

/**
 * The presenter's first action: the screen wires its fields and button here.
 */
public final class InitializeInputs implements ViewAction<PririLixAreaView> {

    @Override
    public void apply(PririLixAreaView view) {
        view.setupViews();
    }
}
