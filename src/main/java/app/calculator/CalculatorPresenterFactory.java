/*
 * Creates presenters for the injection graph; their use case is injected separately.
 */
package app.calculator;

import dagger.internal.Factory;

public abstract class CalculatorPresenterFactory implements Factory {

    public static CalculatorPresenter newInstance() {
        return new CalculatorPresenter();
    }
}
