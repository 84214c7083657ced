/*
 * An immutable body holding one e-mail string, stored as passed.
 */
package request;

/**
 * pwd_reminder body: the login (e-mail) whose password is to be reminded.
 */
public final class PasswordReminderRequest {
    private final String email;

    public PasswordReminderRequest(String email) {
        this.email = email;
    }
}
