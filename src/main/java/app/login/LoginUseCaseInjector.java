/*
 * Writes a use case into the presenter's public field, which performLogin later reads through
 * getLoginUseCase.
 */
package app.login;

import app.login.usecase.LoginUseCase;

public abstract class LoginUseCaseInjector {

    public static void injectLoginUseCase(LoginPresenter presenter, LoginUseCase loginUseCase) {
        presenter.loginUseCase = loginUseCase;
    }
}
