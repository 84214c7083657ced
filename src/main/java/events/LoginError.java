/*
 * A stateless register view action; a null view fails the Kotlin null check before showLoginError
 * runs.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Shows the invalid e-mail error.
 */
public final class LoginError implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoginError();
    }
}
