package gfr;

import u2.a_2;

public abstract class GfrPresenterBase
implements a_2 {
    /**
     * Returns a new presenter on each call. Its use case must be injected before any calculation.
     */
    public static GfrPresenter createPresenter() {
        return new GfrPresenter();
    }
}
