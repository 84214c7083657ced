/*
 * Sets the presenter's public calculator field; this must run before getCalculator or
 * chooseOption, which throw otherwise.
 */
package app.calculator.input;

import calculator.Calculator;

public abstract class PresenterInjector {
    public static void injectCalculator(CalculatorPresenter calculatorPresenter, Calculator calculator) {
        calculatorPresenter.calculator = calculator;
    }
}
