/*
 * An immutable pair of login and password, set once in the constructor.
 */
package request;

/**
 * login_usr body for a login with login and password.
 */
public final class CredentialsRequest {
    private final String login;

    private final String password;

    public CredentialsRequest(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
