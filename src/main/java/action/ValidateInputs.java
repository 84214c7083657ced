/*
 * Holds no state; applying it calls the screen's hideResults and nothing else.
 */
package action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

/**
 * Sent after every edit: a shown result no longer matches the fields.
 */
public final class ValidateInputs implements ViewAction<PririLixAreaView> {

    @Override
    public void apply(PririLixAreaView view) {
        view.hideResults();
    }
}
