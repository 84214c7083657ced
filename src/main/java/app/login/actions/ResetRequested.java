/*
 * Holds no fields; after the view's null check it asks the view for the reminder dialog.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Opens the password reminder dialog.
 */
public final class ResetRequested implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showPasswordReminder();
    }
}
