package app.scoring;

import di.Component;

/**
 * Each call returns a new presenter whose use case is still unset.
 */
public abstract class PlasmicPresenterFactory implements Component {
    public static PlasmicPresenter createPresenter() {
        return new PlasmicPresenter();
    }
}
