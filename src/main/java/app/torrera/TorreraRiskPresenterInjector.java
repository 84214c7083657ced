/*
 * Sets the use case through the presenter's setter; run it after the factory and before the
 * presenter uses it.
 */
package app.torrera;

import app.torrera.usecase.TorreraRiskUseCase;

import torrera.ui.TorreraRiskPresenter;

public abstract class TorreraRiskPresenterInjector {
    public static void injectUseCase(TorreraRiskPresenter presenter, TorreraRiskUseCase useCase) {
        presenter.setUseCase(useCase);
    }
}
