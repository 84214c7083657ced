/*
 * Stateless counterpart of DelayFinished; the view is checked for null before showProgress is
 * called.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Shows the progress overlay while the login request runs.
 */
public final class LoginAttempted implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showProgress();
    }
}
