/*
 * View action that tells a RegisterView to show its registration error. The constructor rejects a
 * null throwable; apply passes nothing from it to the view.
 */
package registration;

import app.register.RegisterView;

import mvp.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction implements ViewAction<RegisterView> {

    private final Throwable exception;

    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showRegisterError();
    }

    public ShowErrorAction(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
}
