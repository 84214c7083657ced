/*
 * Assigns the presenter's use case; without it, calculate throws an uninitialized-property
 * exception.
 */
package calculator;

import usecase.CalculateUseCase;

public abstract class CalculatorInjector {
    public static void injectUseCase(CalculatorPresenter _this, CalculateUseCase calculateUseCase) {
        _this.calculateUseCase = calculateUseCase;
    }
}
