/*
 * Subclasses pass their blocking work as a lambda; nothing runs until subscription, and each
 * subscription runs it again.
 */
package app.base;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

/**
 * Base of the use cases: the given function runs on an io thread when the Single is subscribed,
 * and its result is delivered on the main thread.
 */
public abstract class SingleUseCase {

    protected <T> Single<T> createSingle(final Function0<? extends T> function) {
        // fromCallable turns a thrown exception into onError, and a null result also becomes an
        // error.
        return Single.<T>fromCallable(function::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
