/*
 * Writes the storage straight into an AuthInterceptor's field, as AuthInterceptorFactory.get does
 * right after construction.
 */
package app.auth2;

import app.storage.AuthenticationStorage;

public abstract class AuthInterceptorMembersInjector {

    public static void injectAuthStorage(AuthInterceptor instance, AuthenticationStorage authStorage) {
        instance.authStorage = authStorage;
    }
}
