/*
 * Creates bare CalculatorPresenter instances; their use case field still has to be injected before
 * any calculation.
 */
package app.surfacearea;

import javax.inject.Provider;

public abstract class CalculatorPresenterFactory implements Provider {

    public static CalculatorPresenter newPresenter() {
        return new CalculatorPresenter();
    }
}
