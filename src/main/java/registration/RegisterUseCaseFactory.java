package registration;

import di.Component;

public abstract class RegisterUseCaseFactory implements Component {

    /**
     * Returns a fresh instance without an apiManager. Inject one before the request step runs.
     */
    public static RegisterRequestUseCase create() {

        return new RegisterRequestUseCase();
    }
}
