/*
 * Static factory that creates a new RemindPasswordPresenter whose use case is still unset.
 */
package app.email.dialog;

import javax.inject.Provider;

public abstract class RemindPasswordPresenterFactory implements Provider {
    public static RemindPasswordPresenter newInstance() {
        return new RemindPasswordPresenter();
    }
}
