/*
 * Stateless; the view is checked for null, then told to show the error that LoginChanged clears.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Shows the empty-login error.
 */
public final class LoginEmpty implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoginEmptyError();
    }
}
