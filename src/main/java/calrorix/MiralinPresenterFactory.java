package calrorix;

import u2.a_2;

public abstract class MiralinPresenterFactory implements a_2 {
    /**
     * Returns a new presenter on every call. Its use case stays unset until
     * MiralinPresenterInjector fills it.
     */
    public static MiralinPresenter createPresenter() {
        return new MiralinPresenter();
    }
}
