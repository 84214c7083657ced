package registration;

import kotlin.jvm.internal.Intrinsics;

import app.register.RegisterView;

import mvp.ViewAction;

/**
 * Carries no data. Every apply simply calls hideLoading.
 */
public final class ShowCompleteAction implements ViewAction<RegisterView> {
  @Override
  public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.hideLoading();
     }
}
