package app.calculator;

import u2.a_2;

public abstract class CalculatorPresenterFactory implements a_2 {

    /**
     * Returns a new presenter on every call. The use case is set separately through
     * CalculatorInjector.
     */
    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
