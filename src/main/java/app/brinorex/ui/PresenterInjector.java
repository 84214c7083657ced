package app.brinorex.ui;

import app.ads.usecase.AdsUseCase;

public abstract class PresenterInjector
{
    /**
     * Supplies the use case that getCalculateBrinorexUseCase returns. It is required before
     * calculating.
     */
    public static void injectCalculateUseCase(BrinorexPresenter presenter, AdsUseCase calculateUseCase) {
        presenter.calculateBrinorexUseCase = calculateUseCase;
    }
}
