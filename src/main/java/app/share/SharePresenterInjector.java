/*
 * Writes the dispatcher into the presenter's package-private field after the factory creates it.
 */
package app.share;

import app.dispatch.Dispatcher;

public final class SharePresenterInjector {
    private SharePresenterInjector() {
    }

    public static void injectDispatcher(SharePresenter instance, Dispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
