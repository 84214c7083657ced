/*
 * injectRouter writes the Calculator that ResultPresenter.onCreate reads for its result.
 */
package app.calculator.result;

import calculator.Calculator;

public abstract class CalculatorResultPresenterInjector {
    public static void injectRouter(ResultPresenter resultPresenter, Calculator calculator) {
        resultPresenter.calculator = calculator;
    }
}
