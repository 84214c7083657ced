/*
 * A stateless register view action, the counterpart of LoginError; a null view fails the Kotlin
 * check before hideLoginError.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Hides the login error while the login is being typed.
 */
public final class LoginTextChanged implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideLoginError();
    }
}
