/*
 * Holds no fields; it calls a different view method from PasswordEmpty, so the two messages can
 * differ.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Shows the invalid-password error.
 */
public final class PasswordInvalid implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showPasswordInvalidError();
    }
}
