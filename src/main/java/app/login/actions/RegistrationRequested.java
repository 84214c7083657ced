/*
 * Holds no fields; after the view's null check it calls openRegisterScreen, whose reply ShowError
 * can display.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Opens the register screen for a result.
 */
public final class RegistrationRequested implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.openRegisterScreen();
    }
}
