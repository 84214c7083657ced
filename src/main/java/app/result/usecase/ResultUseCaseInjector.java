/*
 * Writes the session store into the use case's package-private field after the factory creates it.
 */
package app.result.usecase;

import app.session.SessionStore;

public final class ResultUseCaseInjector {
    private ResultUseCaseInjector() {
    }

    public static void injectSessionStore(ResultUseCase instance, SessionStore sessionStore) {
        instance.sessionStore = sessionStore;
    }
}
