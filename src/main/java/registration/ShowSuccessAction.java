package registration;

import app.register.RegisterView;

import mvp.ViewAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no data. Every apply simply calls showLoading.
 */
public final class ShowSuccessAction implements ViewAction<RegisterView> {
    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showLoading();
    }
}
