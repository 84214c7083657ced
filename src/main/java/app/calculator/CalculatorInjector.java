/*
 * Sets the presenter's use case; getCalculateUseCase throws until this runs.
 */
package app.calculator;

import usecase.CalculateUseCase;

public abstract class CalculatorInjector {

    public static void injectUseCase(CalculatorPresenter presenter, CalculateUseCase useCase) {
        presenter.calculateUseCase = useCase;
    }
}
