/*
 * Sets the ApiManager that remindPassword calls; until then the field is null.
 */
package app.client;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

public abstract class ApiUseCaseInjector {

    public static void injectApiManager(ApiUseCase instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }
}
