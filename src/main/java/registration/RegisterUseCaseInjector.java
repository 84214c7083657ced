/*
 * Sets a use case's apiManager; it must run before that use case's delayed post reads the field.
 */
package registration;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

public abstract class RegisterUseCaseInjector {

    public static void injectApiManager(RegisterRequestUseCase instance,
                                        ApiManager apiManagerParam) {
        instance.apiManager = apiManagerParam;
    }
}
