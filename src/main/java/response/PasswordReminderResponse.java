/*
 * Holds the answer's message string in its single private field.
 */
package response;

/**
 * pwd_reminder answer: the server's note that the reminder was sent.
 */
public final class PasswordReminderResponse {
    private String message;
}
