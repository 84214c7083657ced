/*
 * A stateless register view action that calls hideConfirmError and nothing else; a null view fails
 * the Kotlin check first.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Clears the repeated password's error once the password group passes.
 */
public final class FormInvalid implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideConfirmError();
    }
}
