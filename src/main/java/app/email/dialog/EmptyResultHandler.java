/*
 * Shared one-argument function that accepts a PasswordReminderResponse, does nothing and returns
 * Unit. RemindPasswordPresenter uses it as the success callback of its final subscribe, where the
 * result has already been handled.
 */
package app.email.dialog;

import response.PasswordReminderResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyResultHandler extends Lambda implements Function1 {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

    EmptyResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-null argument of another type.
        onResult((PasswordReminderResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onResult(PasswordReminderResponse result) {
    }
}
