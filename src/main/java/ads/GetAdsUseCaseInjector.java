/*
 * Writes the ApiManager field that GetAdsUseCase.execute needs before it can run.
 */
package ads;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

public abstract class GetAdsUseCaseInjector {

    public static void injectApiManager(GetAdsUseCase instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }
}
