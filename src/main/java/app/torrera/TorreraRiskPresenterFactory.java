/*
 * Creates TorreraRiskPresenter instances; TorreraRiskPresenterInjector then sets their use case.
 */
package app.torrera;

import torrera.ui.TorreraRiskPresenter;

public abstract class TorreraRiskPresenterFactory {
    /**
     * Returns a new presenter on each call; its use case still needs injecting.
     */
    public static TorreraRiskPresenter newInstance() {
        return new TorreraRiskPresenter();
    }
}
