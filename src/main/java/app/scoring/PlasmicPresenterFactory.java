/*
 * Creates a bare PlasmicPresenter; PlasmicPresenterInjector assigns its use case.
 */
package app.scoring;

import dagger.internal.Factory;

public abstract class PlasmicPresenterFactory implements Factory {
    public static PlasmicPresenter newInstance() {
        return new PlasmicPresenter();
    }
}
