/*
 * Base for a connectable observable whose i method turns it into a reference-counted Observable. h
 * first swaps an ObservablePublishClassic for an ObservablePublishAlt over the same publish
 * source. Both wrappers pass through RxJavaPlugins.onAssembly, so any installed assembly hook sees
 * them.
 */
package p2;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class a_2 extends ConnectableObservable {

    /**
     * Instances of ObservablePublishClassic are rewrapped in ObservablePublishAlt first; anything else passes through unchanged.
     */
    private ConnectableObservable h() {
        return (this instanceof ObservablePublishClassic)
                ? RxJavaPlugins.onAssembly(new ObservablePublishAlt(((ObservablePublishClassic) this).publishSource()))
                : this;
    }

    /**
     * ObservableRefCount connects upstream on the first subscriber and disconnects once the
     * subscriber count falls back to zero.
     */
    public Observable i() {
        return RxJavaPlugins.onAssembly(new ObservableRefCount(h()));
    }

    public abstract void g(Consumer consumer);
}
