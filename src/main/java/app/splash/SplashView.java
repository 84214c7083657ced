/*
 * The two destinations SplashPresenter can send the user to after its check.
 */
package app.splash;

import mvp.BaseView;

public interface SplashView extends BaseView {
    void openMainScreen();

    void openLoginScreen();
}
