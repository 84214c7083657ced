/*
 * Creates ResultPresenter instances; ResultPresenterInjector then supplies the use case.
 */
package app.result;

public abstract class ResultPresenterFactory {
    /**
     * Returns a new presenter on each call; its use case still needs injecting.
     */
    public static ResultPresenter newInstance() {
        return new ResultPresenter();
    }
}
