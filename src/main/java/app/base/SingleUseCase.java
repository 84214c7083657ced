package app.base;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a use case's work on the io scheduler and delivers its result on the main thread.
 */
public abstract class SingleUseCase {
    protected <T> Single<T> createSingle(kotlin.jvm.functions.Function0<T> fn) {
        return Single.fromCallable(fn::invoke).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
