/*
 * Creates a CalculatorPresenter whose use case CalculatorInjector must still set.
 */
package calculator;

import dagger.internal.Factory;

public abstract class CalculatorComponent implements Factory {
    public static CalculatorPresenter newInstance() {
        return new CalculatorPresenter();
    }
}
