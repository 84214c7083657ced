/*
 * Turns a RegisterData into a Boolean through RegisterValidator.isPasswordValid; RegisterPresenter
 * uses the shared INSTANCE to map its debounced password stream.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import validation.RegisterData;
import validation.RegisterValidator;

final class PasswordValidityMapper extends Lambda implements Function1 {

    PasswordValidityMapper() {
        super(1);
    }

    /**
     * A null argument throws before the validator is called.
     */
    public final Boolean isPasswordValid(RegisterData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RegisterValidator.INSTANCE.isPasswordValid(it);
    }

    @Override
    public Object invoke(Object object) {
        // Values reaching this point come from the password stream, which carries RegisterData;
        // any other type throws ClassCastException.
        return isPasswordValid((RegisterData) object);
    }
    public static final PasswordValidityMapper INSTANCE = new PasswordValidityMapper();
}
