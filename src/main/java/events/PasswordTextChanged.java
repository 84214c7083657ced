/*
 * A stateless view action that hides the register view's password error each time it is applied.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Hides the password error while a password field is being typed.
 */
public final class PasswordTextChanged implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hidePasswordError();
    }
}
