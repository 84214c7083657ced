/*
 * A read-only holder: getToken returns the stored token unchanged.
 */
package response;

/**
 * login_usr answer: the new token.
 */
public final class LoginResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
