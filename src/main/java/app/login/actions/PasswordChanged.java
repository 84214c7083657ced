/*
 * Holds no fields; the view is checked for null, so a null view throws before anything changes.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Clears the password field's error.
 */
public final class PasswordChanged implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.clearPasswordError();
    }
}
