/*
 * Sets the use case through the presenter's lateinit property; it must run before onNextClicked.
 */
package app.result;

import app.result.usecase.ResultUseCase;

public abstract class ResultPresenterInjector {
    public static void injectUseCase(ResultPresenter presenter, ResultUseCase useCase) {
        presenter.setUseCase(useCase);
    }
}
