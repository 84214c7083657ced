package registration;

import app.register.RegisterView;

import response.RegisterResponse;

import mvp.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEmptyResult  implements ViewAction<RegisterView> {

    /**
     * Rejects a null response at construction. apply always hands null to showEmpty.
     */
    public ShowEmptyResult(RegisterResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showEmpty(null);
    }
}
