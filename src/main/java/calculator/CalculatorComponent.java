package calculator;

import u2.a_2;

public abstract class CalculatorComponent implements a_2 {
    /**
     * Every call returns a fresh presenter with its own empty input.
     */
    public static CalculatorPresenter createPresenter() {
        return new CalculatorPresenter();
    }
}
