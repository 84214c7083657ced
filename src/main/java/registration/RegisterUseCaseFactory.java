/*
 * Static factory that makes a RegisterRequestUseCase whose apiManager is still unset.
 */
package registration;

import javax.inject.Provider;

public abstract class RegisterUseCaseFactory implements Provider {

    public static RegisterRequestUseCase newInstance() {
        return new RegisterRequestUseCase();
    }
}
