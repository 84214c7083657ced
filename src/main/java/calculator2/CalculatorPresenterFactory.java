/*
 * Builds a new CalculatorPresenter on each call, with calculatorsUseCase still unset until it is
 * injected.
 */
package calculator2;

import dagger.internal.Factory;

public abstract class CalculatorPresenterFactory implements Factory {

    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
