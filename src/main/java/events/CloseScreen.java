/*
 * A stateless view action for the register view; a null view fails the Kotlin check before close
 * runs.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Closes the register screen.
 */
public final class CloseScreen implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.close();
    }
}
