/*
 * NullPointerException subtype that can be built with or without a detail message.
 */
package app.core;

public class NullValueException extends NullPointerException
{
    public NullValueException() {
    }
    
    public NullValueException(final String s) {
        super(s);
    }
}
