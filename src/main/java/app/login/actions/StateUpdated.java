/*
 * Takes a boxed Boolean and unboxes it into the field, so a null argument throws
 * NullPointerException at construction; the stored flag then goes unchanged to setLoginEnabled.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Enables the login button when the mapped state allows a login.
 */
public final class StateUpdated implements ViewAction<LoginView> {
    private final boolean loginEnabled;

    public StateUpdated(Boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setLoginEnabled(loginEnabled);
    }
}
