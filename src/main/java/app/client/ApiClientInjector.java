/*
 * Writes a LoginUseCase's public ApiManager and session store fields; each method sets only its
 * own field, so a new instance needs both calls.
 */
package app.client;

import app.login.usecase.LoginUseCase;
import app.session.SessionStore;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

public abstract class ApiClientInjector {

    public static void injectApiManager(LoginUseCase instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectSessionStorage(LoginUseCase instance, SessionStore sessionStorage) {
        instance.sessionStorage = sessionStorage;
    }
}
