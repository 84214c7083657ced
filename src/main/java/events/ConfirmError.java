/*
 * A stateless register view action; a null view fails the Kotlin null check before the error is
 * shown.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Shows that the repeated password differs.
 */
public final class ConfirmError implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showConfirmError();
    }
}
