/*
 * Declares the screen operations the login flow can request: show and clear calls for login and
 * password errors, progress toggling, messages, and navigation to the main, registration, reminder
 * and next screens.
 */
package app.login;

import mvp.BaseView;

public interface LoginView extends BaseView {

    void showLoginFailed();

    void showLoginEmptyError();

    void hideProgress();

    void showPasswordInvalidError();

    void showMessage(String message);

    void clearPasswordError();

    void showPasswordError();

    void openMainScreen();

    void animateIn();

    void clearLoginError();

    void showProgress();

    void showPasswordReminder();

    void openRegisterScreen();

    /**
     * Enables the login button; separate from the showProgress and hideProgress pair.
     */
    void setLoginEnabled(boolean enabled);

    void showNextPage();
}
