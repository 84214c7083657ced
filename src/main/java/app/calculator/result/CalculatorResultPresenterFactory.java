/*
 * Abstract holder of one static creator for ResultPresenter.
 */
package app.calculator.result;

public abstract class CalculatorResultPresenterFactory {
    /**
     * Returns a new presenter on each call; its calculator still needs injecting.
     */
    public static ResultPresenter newInstance() {
        return new ResultPresenter();
    }
}
