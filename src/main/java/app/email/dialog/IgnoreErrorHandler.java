/*
 * Shared one-argument function that takes a Throwable, does nothing and returns Unit.
 * RemindPasswordPresenter uses it as the subscriber's error callback, so an error that reaches the
 * subscriber goes no further.
 */
package app.email.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
    }
}
