/*
 * Creates a bare IpssPresenter; IpssPresenterInjector assigns its use case.
 */
package app.scoring;

import dagger.internal.Factory;

public abstract class IpssPresenterFactory implements Factory {
    public static IpssPresenter newInstance() {
        return new IpssPresenter();
    }
}
