/*
 * Each call dispatches a one-shot view action; the presenter keeps only the calculator.
 */
package app.calculator.result;

import calculator.Calculator;

import mvp.BasePresenter;

/**
 * Shows the result of the answers the calculator holds; reset goes back to the questions.
 */
public final class ResultPresenter extends BasePresenter<ResultView> {
    public Calculator calculator;

    @Override
    protected void onCreate() {
        // calculator must be injected before onCreate runs, or this call throws
        // NullPointerException.
        dispatch(new ShowResultAction(calculator.getResult()));
    }

    public final void reset() {
        dispatch(new BackAction());
    }
}
