/*
 * A view action that turns the surface-area view's calculate control on or off with the flag it
 * was built with.
 */
package app.surfacearea.action;

import app.surfacearea.PririLixAreaView;

import mvp.ViewAction;

public final class SetCalculateEnabled implements ViewAction<PririLixAreaView> {
    private final boolean isEnabled;

    public SetCalculateEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void apply(PririLixAreaView view) {
        view.setCalculateEnabled(this.isEnabled);
    }
}
