/*
 * Writes the verifier into the presenter's field; it must happen before the presenter's onCreate.
 */
package app.splash;

import app.auth.AuthenticationVerifier;

public final class SplashPresenterInjector {
    private SplashPresenterInjector() {
    }

    public static void injectVerifier(SplashPresenter instance, AuthenticationVerifier verifier) {
        instance.verifier = verifier;
    }
}
