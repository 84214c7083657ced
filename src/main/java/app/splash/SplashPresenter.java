/*
 * On creation runs the verifier's check once and dispatches one of two navigation actions.
 */
package app.splash;

import app.auth.AuthenticationVerifier;

import mvp.BasePresenter;
import mvp.ViewAction;

/**
 * Waits for the stored-login check, then sends the user to the main screen when a login is stored
 * and to the login screen otherwise.
 */
public class SplashPresenter extends BasePresenter<SplashView> {
    AuthenticationVerifier verifier;

    @Override
    protected void onCreate() {
        ViewAction<SplashView> openMain = SplashView::openMainScreen;
        ViewAction<SplashView> openLogin = SplashView::openLoginScreen;
        // Completion opens the main screen and any error opens the login screen; verifier must be
        // injected before onCreate.
        verifier.execute().subscribe(() -> dispatch(openMain), error -> dispatch(openLogin));
    }
}
