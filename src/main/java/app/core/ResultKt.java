/*
 * Creates Failure values for Result and throws the exception held by one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt
{
    public static final Object createFailure(final Throwable t) {
        Intrinsics.checkNotNullParameter((Object)t, "exception");
        return new Result.Failure(t);
    }
    
    public static final void throwOnFailure(final Object o) {
        try {
            // A success value falls through and the method returns normally. A Failure's exception
            // is thrown, caught at once, and rethrown through rethrow so that checked throwables
            // escape too.
            if (o instanceof Result.Failure) {
                throw ((Result.Failure)o).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown as is; the
        // method never returns.
        throw (T) thrown;
    }
}
