package calculator2;

import u2.a_2;

public abstract class CalculatorPresenterFactory implements a_2 {

    /**
     * Returns a new presenter on each call; its calculatorsUseCase is still unset.
     */
    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
