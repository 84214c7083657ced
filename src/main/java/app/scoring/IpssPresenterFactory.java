package app.scoring;

import di.Component;

/**
 * Each call returns a new presenter whose use case is still unset.
 */
public abstract class IpssPresenterFactory implements Component {
    public static IpssPresenter createPresenter() {
        return new IpssPresenter();
    }
}
