/*
 * Stateless; it pairs with LoginAttempted, whose overlay it hides, and throws on a null view.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Hides the progress overlay once the login request has ended.
 */
public final class DelayFinished implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideProgress();
    }
}
