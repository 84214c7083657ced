/*
 * Carries one message string to the view's dialog; the string is stored as given, and only the
 * view is checked for null.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Shows a message in a dialog, e.g. the one the register screen sends back.
 */
public final class ShowError implements ViewAction<LoginView> {
    private final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showMessage(message);
    }
}
