/*
 * Each createPresenter call builds a new BrinorexPresenter whose use case stays unset until it is
 * injected.
 */
package app.brinorex.ui;

import javax.inject.Provider;

public abstract class PresenterProvider implements Provider
{
    public static BrinorexPresenter createPresenter() {
        return new BrinorexPresenter();
    }
}
