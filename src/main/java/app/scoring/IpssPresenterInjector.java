/*
 * Assigns the use case that IpssPresenter.getCalculateUseCase requires before any calculation.
 */
package app.scoring;

import usecase.CalculateIpssUseCase;

public abstract class IpssPresenterInjector {

    public static void injectUseCase(IpssPresenter presenter, CalculateIpssUseCase useCase) {
        presenter.calculateIpssUseCase = useCase;
    }
}
