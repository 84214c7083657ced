/*
 * View contract for the registration screen, mostly as show/hide pairs per field; ViewB0Effect and
 * ViewV0Effect call hidePwzError and showPwzError on it.
 */
package app.register;

import androidx.annotation.NonNull;

import mvp.BaseView;

import response.RegisterResponse;

public interface RegisterView extends BaseView {
    void hideConfirmError();

    void hideLoading();

    void hideLoginError();

    void hidePasswordError();

    void hidePwzError();

    /**
     * Takes the combined validity from the presenter's streams as its argument.
     */
    void setRegisterEnabled(boolean enabled);

    void showConfirmError();

    void showLoading();

    void showLoginError();

    void showPasswordError();

    void showPwzError();

    void showRegisterError();

    void showRegisterResult(@NonNull RegisterResponse response);

    void close();
}
