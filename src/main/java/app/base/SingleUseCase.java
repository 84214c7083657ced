package app.base;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

/**
 * Base of the use cases that compute off the main thread and deliver the result on it.
 */
public abstract class SingleUseCase {

    protected final <T> Single<T> createSingle(Function0<? extends T> supplier) {
        return Single.<T>fromCallable(supplier::invoke).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
