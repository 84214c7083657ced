package app.calculator.input;

import u2.a_2;

public abstract class PresenterFactory implements a_2 {
    /**
     * Returns a new presenter on each call, and calculator still needs injecting.
     */
    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
