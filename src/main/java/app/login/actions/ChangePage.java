/*
 * Holds no state; the view is checked for null first, so a null view throws before the pager
 * moves.
 */
package app.login.actions;

import kotlin.jvm.internal.Intrinsics;

import app.login.LoginView;

import mvp.ViewAction;

/**
 * Moves the intro pager to its next page.
 */
public final class ChangePage implements ViewAction<LoginView> {
    @Override
    public void apply(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showNextPage();
    }
}
