package app.register;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import response.RegisterResponse;

/**
 * A no-op success consumer for the registration subscription; ShowEmptyResult has already been
 * dispatched from doOnSuccess.
 */
final class RegisterResultIgnorer extends Lambda implements Function1 {

    RegisterResultIgnorer() {
        super(1);
    }

    /**
     * The body is empty because the response needs no further handling here.
     */
    public final void ignoreRegisterResult(RegisterResponse it) {
    }

    @Override
    public Object invoke(Object object) {
        ignoreRegisterResult((RegisterResponse) object);
        return Unit.INSTANCE;
    }
    public static final RegisterResultIgnorer INSTANCE = new RegisterResultIgnorer();
}
