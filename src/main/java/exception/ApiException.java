/*
 * A Throwable whose code and message come from its own fields; getMessage returns that field, not
 * Throwable's.
 */
package exception;

/**
 * The web API's error body: the HTTP status it stands for and a message.
 */
public class ApiException extends Throwable {
    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
