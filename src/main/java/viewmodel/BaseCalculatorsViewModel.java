package viewmodel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given function on the IO scheduler when subscribed and delivers its value on the main
 * thread.
 */
public abstract class BaseCalculatorsViewModel {

    protected Single createSingle(Function0 function) {
        return Single.fromCallable(function::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
