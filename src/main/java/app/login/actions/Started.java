/*
 * Holds no fields; only the view is checked, for null, before animateIn runs.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Plays the entry animations of the pager and the bottom part.
 */
public final class Started implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.animateIn();
    }
}
