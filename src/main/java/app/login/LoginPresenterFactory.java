/*
 * Builds a LoginPresenter whose loginUseCase is left for LoginUseCaseInjector to set.
 */
package app.login;

import javax.inject.Provider;

public abstract class LoginPresenterFactory implements Provider {

    public static LoginPresenter newInstance() {
        return new LoginPresenter();
    }
}
