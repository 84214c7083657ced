/*
 * A read-only holder: getMessage returns the stored message unchanged.
 */
package response;

/**
 * user answer: the message the login screen shows after registering.
 */
public final class RegisterResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
