/*
 * Abstract holder of one static creator; each call gives a separate LoginUseCase.
 */
package app.client;

import app.login.usecase.LoginUseCase;

public abstract class ApiClientFactory {
    /**
     * Returns a new login use case; its ApiManager and session store are injected after.
     */
    public static LoginUseCase newInstance() {
        return new LoginUseCase();
    }
}
