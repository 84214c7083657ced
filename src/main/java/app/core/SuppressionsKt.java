package app.core;

import B2.b_2;
import H2.Intrinsics;

/**
 * Skips the call when both arguments are the same throwable object.
 */
abstract class SuppressionsKt {
    public static void addSuppressed(final Throwable throwable, final Throwable exception) {
        Intrinsics.f(throwable, "<this>");
        Intrinsics.f(exception, "exception");
        if (throwable != exception) {
            b_2.a.a(throwable, exception);
        }
    }
}
