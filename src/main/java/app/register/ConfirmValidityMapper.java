/*
 * Turns a RegisterData into a Boolean by asking RegisterValidator.isPwzValid, so RegisterPresenter
 * can map its debounced pwz stream into the confirm-validity flag.
 */
package app.register;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import validation.RegisterData;
import validation.RegisterValidator;

final class ConfirmValidityMapper extends Lambda implements Function1 {

    ConfirmValidityMapper() {
        super(1);
    }

    /**
     * Rejects a null argument before the validator sees it; the validator's answer is returned
     * unchanged.
     */
    public final Boolean isConfirmValid(RegisterData it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return RegisterValidator.INSTANCE.isPwzValid(it);
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException for any argument that is not a RegisterData.
        return isConfirmValid((RegisterData) object);
    }
    public static final ConfirmValidityMapper INSTANCE = new ConfirmValidityMapper();
}
