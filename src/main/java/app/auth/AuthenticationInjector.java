/*
 * Writes the storage straight into the verifier's public field; this must happen before the check
 * runs.
 */
package app.auth;

import app.storage.AuthenticationStorage;

public abstract class AuthenticationInjector {
    public static void injectAuthenticationStorage(AuthenticationVerifier verifier, AuthenticationStorage authenticationStorage) {
        verifier.authenticationStorage = authenticationStorage;
    }
}
