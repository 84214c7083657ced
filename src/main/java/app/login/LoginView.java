package app.login;

import mvp.BaseView;

public interface LoginView extends BaseView {

    void showIntro();

    void showLoginForm();

    void showMainScreen();

    void showProgress();

    void showMessage(String message);

    void showInvalidLogin();

    void showPasswordError();

    void showRegisterForm();

    void showLoginError();

    void showRegisterHint();

    void showNetworkError();

    void showSuccess();

    void hideKeyboard();

    /**
     * One flag for loading, separate from the showProgress and hideProgress pair.
     */
    void setLoading(boolean show);

    void hideProgress();
}
