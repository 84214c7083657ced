/*
 * An immutable body of login, password and token. Bit 0 of mask nulls the login and bit 1 nulls
 * the password, so mask 3 leaves only the token set.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * login_usr body for a login with a stored token; login and password default to none.
 */
public final class TokenRequest {
    private final String login;

    private final String password;

    private final String token;

    public TokenRequest(String login, String password, String token, int mask, DefaultConstructorMarker marker) {
        this.login = (mask & 1) != 0 ? null : login;
        this.password = (mask & 2) != 0 ? null : password;
        this.token = token;
    }
}
