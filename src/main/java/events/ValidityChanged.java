/*
 * A view action that sets the register button's enabled state to exactly the flag it was built
 * with: true enables it, false disables it.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Enables the register button when login, password and pwz all pass.
 */
public final class ValidityChanged implements ViewAction<RegisterView> {
    private final boolean valid;

    public ValidityChanged(boolean valid) {
        this.valid = valid;
    }

    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setRegisterEnabled(valid);
    }
}
