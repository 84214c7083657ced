package calrorix;

import dagger.internal.Factory;

public abstract class MiralinPresenterFactory implements Factory {
    /**
     * Returns a new presenter on every call. Its use case stays unset until
     * MiralinPresenterInjector fills it.
     */
    public static MiralinPresenter newInstance() {
        return new MiralinPresenter();
    }
}
