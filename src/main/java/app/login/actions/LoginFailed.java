/*
 * Built around the error that ended the login; apply checks the view for null, then opens the
 * failure dialog.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Shows the login-failed dialog; every error gets the same message.
 */
public final class LoginFailed implements ViewAction<LoginView> {
    private final Throwable error;

    public LoginFailed(Throwable error) {
        // Stored as given, null included.
        this.error = error;
    }

    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoginFailed();
    }
}
