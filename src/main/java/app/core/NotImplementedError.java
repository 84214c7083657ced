package app.core;

import H2.DefaultConstructorMarker;
import H2.Intrinsics;

public final class NotImplementedError extends Error
{
    public NotImplementedError(final String message) {
        super(message);
        Intrinsics.f((Object)message, "message");
    }
    
    /**
     * If bit 0 is set, no message was given and the default text is used.
     */
    public NotImplementedError(final String message, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0x0 ? "An operation is not implemented." : message);
    }
}
