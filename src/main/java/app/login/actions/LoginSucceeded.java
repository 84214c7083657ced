/*
 * Stateless; after a null check on the view it hands control to the main screen.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Opens the main screen after a good login.
 */
public final class LoginSucceeded implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.openMainScreen();
    }
}
