/*
 * Assigns the use case that PlasmicPresenter.getCalculateUseCase requires before any calculation.
 */
package app.scoring;

import usecase.CalculatePlasmicUseCase;

public abstract class PlasmicPresenterInjector {

    public static void injectUseCase(PlasmicPresenter presenter, CalculatePlasmicUseCase useCase) {
        presenter.calculatePlasmicUseCase = useCase;
    }
}
