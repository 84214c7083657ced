/*
 * An Error that carries a message, with a default message chosen by bit mask.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotImplementedError extends Error
{
    public NotImplementedError(final String message) {
        super(message);
        // Checked after super, so a null message is rejected by the Intrinsics check.
        Intrinsics.checkNotNullParameter((Object)message, "message");
    }
    
    public NotImplementedError(final String message, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x1 of n swaps in the default text, while n = 0 keeps the given message.
        this((n & 0x1) != 0x0 ? "An operation is not implemented." : message);
    }
}
