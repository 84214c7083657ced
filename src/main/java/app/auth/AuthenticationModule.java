package app.auth;

import u2.a_2;

public abstract class AuthenticationModule implements a_2 {
    /**
     * Returns a new verifier on each call, with its storage still unset.
     */
    public static AuthenticationVerifier createVerifier() {
        return new AuthenticationVerifier();
    }
}
