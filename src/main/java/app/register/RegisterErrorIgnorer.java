/*
 * A no-op error consumer for the registration request's subscription, so a failure ends the stream
 * quietly.
 */
package app.register;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class RegisterErrorIgnorer extends Lambda implements Function1 {

    RegisterErrorIgnorer() {
        super(1);
    }

    /**
     * The body is empty because ShowErrorAction has already been dispatched from doOnError by
     * then.
     */
    public final void ignoreRegisterError(Throwable it) {
    }

    @Override
    public Object invoke(Object throwable) {
        // Returns Unit so the call fits the Function1 contract.
        ignoreRegisterError((Throwable) throwable);
        return Unit.INSTANCE;
    }
    public static final RegisterErrorIgnorer INSTANCE = new RegisterErrorIgnorer();
}
