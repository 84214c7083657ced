/*
 * Turns a RegisterData into a Boolean by asking RegisterValidator.isLoginValid; RegisterPresenter
 * maps its debounced login stream through the shared INSTANCE.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import validation.RegisterData;
import validation.RegisterValidator;

final class LoginValidityMapper extends Lambda implements Function1 {

    LoginValidityMapper() {
        super(1);
    }

    /**
     * Throws on a null argument before validation; otherwise it returns the validator's result as
     * is.
     */
    public final Boolean isLoginValid(RegisterData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RegisterValidator.INSTANCE.isLoginValid(it);
    }

    @Override
    public Object invoke(Object object) {
        // The cast fails with ClassCastException if the stream emits anything but RegisterData.
        return isLoginValid((RegisterData) object);
    }
    public static final LoginValidityMapper INSTANCE = new LoginValidityMapper();
}
