/*
 * A Dagger factory type whose static newInstance builds a GfrPresenter with no arguments.
 */
package gfr;

import dagger.internal.Factory;

public abstract class GfrPresenterFactory
implements Factory {
    /**
     * Returns a new presenter on each call. Its use case must be injected before any calculation.
     */
    public static GfrPresenter newInstance() {
        return new GfrPresenter();
    }
}
