/*
 * Supplies AuthInterceptor instances for dependency injection. Each get call builds a fresh
 * interceptor and fills its storage field from the provider, so every instance holds whatever the
 * provider returns at that moment.
 */
package app.auth2;

import javax.inject.Provider;

import app.storage.AuthenticationStorage;

public final class AuthInterceptorFactory implements Provider {

    private final Provider authStorageProvider;

    public AuthInterceptorFactory(Provider authStorageProvider) {
        this.authStorageProvider = authStorageProvider;
    }

    @Override
    public AuthInterceptor get() {
        final AuthInterceptor authInterceptor = newInstance();
        AuthInterceptorMembersInjector.injectAuthStorage(authInterceptor, (AuthenticationStorage) authStorageProvider.get());
        return authInterceptor;
    }

    public static AuthInterceptorFactory create(Provider authStorageProvider) {
        return new AuthInterceptorFactory(authStorageProvider);
    }

    /**
     * Returns an interceptor with no storage set; it needs one through
     * AuthInterceptorMembersInjector before intercept runs.
     */
    public static AuthInterceptor newInstance() {
        return new AuthInterceptor();
    }
}
