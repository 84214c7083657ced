/*
 * A mutable holder whose updates replace a field outright; nothing trims or checks the text, and a
 * null passed in is stored as it is.
 */
package app.login.state;

/**
 * The login form as typed so far; both fields start empty.
 */
public final class LoginState {
    private String login = "";
    private String password = "";

    public void updateLogin(String login) {
        this.login = login;
    }

    public void updatePassword(String password) {
        this.password = password;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }
}
