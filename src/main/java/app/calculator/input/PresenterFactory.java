/*
 * Static factory that returns a new CalculatorPresenter on each call, with its calculator not yet
 * injected.
 */
package app.calculator.input;

import dagger.internal.Factory;

public abstract class PresenterFactory implements Factory {
    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
