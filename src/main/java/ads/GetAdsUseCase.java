/*
 * Depends on a field that is set from outside; execute reads it through the checking getter.
 */
package ads;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import pl.droidsonroids.hematoonkologia.api.ApiManager;

import request.AdRequest;

/**
 * Asks the web API for the ad to show; the AdResponse arrives on the main thread.
 */
public class GetAdsUseCase {

    public ApiManager apiManager;

    public Single execute(AdRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only observeOn is applied here, with no subscribeOn, so results reach subscribers on the
        // main thread.
        return getApiManager().postAds(request).observeOn(AndroidSchedulers.mainThread());
    }

    public ApiManager getApiManager() {
        ApiManager manager = this.apiManager;
        if (manager != null) {
            return manager;
        }
        // An unset apiManager throws UninitializedPropertyAccessException, so the return below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("apiManager");
        return null;
    }
}
