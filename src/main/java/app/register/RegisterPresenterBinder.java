/*
 * Sets a RegisterPresenter's use case from outside, the step that must happen before register() is
 * called.
 */
package app.register;

import androidx.annotation.NonNull;

import registration.RegisterRequestUseCase;

public abstract class RegisterPresenterBinder {
    /**
     * Plain field assignment; a later call replaces the earlier use case.
     */
    public static void setRegisterUseCase(@NonNull RegisterPresenter registerPresenter, @NonNull RegisterRequestUseCase registerRequestUseCase) {
        registerPresenter.registerUseCase = registerRequestUseCase;
    }
}
