package app.brinorex.ui;

import app.ads.usecase.CalculateBrinorexUseCase;

public abstract class PresenterInjector
{
    /**
     * Supplies the use case that getCalculateBrinorexUseCase returns. It is required before
     * calculating.
     */
    public static void injectCalculateUseCase(BrinorexPresenter presenter, CalculateBrinorexUseCase calculateUseCase) {
        presenter.calculateBrinorexUseCase = calculateUseCase;
    }
}
