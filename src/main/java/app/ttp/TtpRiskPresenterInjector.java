/*
 * Writes the dispatcher into the presenter's package-private field after the factory creates it.
 */
package app.ttp;

import app.dispatch.Dispatcher;

public final class TtpRiskPresenterInjector {
    private TtpRiskPresenterInjector() {
    }

    public static void injectDispatcher(TtpRiskPresenter instance, Dispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
