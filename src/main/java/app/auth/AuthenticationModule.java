/*
 * Creates a new AuthenticationVerifier whose storage field is still unset.
 */
package app.auth;

import javax.inject.Provider;

public abstract class AuthenticationModule implements Provider {
    public static AuthenticationVerifier createVerifier() {
        return new AuthenticationVerifier();
    }
}
