package app.login;

import u2.a_2;

public abstract class LoginPresenterFactory implements a_2 {

    /**
     * Every call returns a new presenter with loginUseCase still unset.
     */
    public static LoginPresenter createPresenter() {
        return new LoginPresenter();
    }
}
