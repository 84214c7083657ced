/*
 * A view action that asks the register view to show its password error whenever a presenter
 * dispatches it.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

import validation.RegisterData;

/**
 * Shows the password error for the form as it was checked.
 */
public final class PasswordErrors implements ViewAction<RegisterView> {
    private final RegisterData data;

    public PasswordErrors(RegisterData data) {
        this.data = data;
    }

    @Override
    public void apply(RegisterView view) {
        // Throws at once if the presenter passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");
        view.showPasswordError();
    }
}
