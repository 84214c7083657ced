/*
 * Creates a fresh SplashPresenter on each call, without its verifier.
 */
package app.splash;

public final class SplashPresenterFactory {
    private SplashPresenterFactory() {
    }

    public static SplashPresenter newInstance() {
        return new SplashPresenter();
    }
}
