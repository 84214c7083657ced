/*
 * View action that shows a registration response on a RegisterView when applied.
 */
package registration;

import app.register.RegisterView;

import response.RegisterResponse;

import mvp.ViewAction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEmptyResult  implements ViewAction<RegisterView> {

    /**
     * Set once at construction and never null, so each apply passes the same response.
     */
    private final RegisterResponse response;

    /**
     * Rejects a null response at construction. apply hands it to showRegisterResult.
     */
    public ShowEmptyResult(RegisterResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public void apply(RegisterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showRegisterResult(response);
    }
}
