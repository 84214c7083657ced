/*
 * Writes the dispatcher into the presenter's package-private field after the factory creates it.
 */
package app.settings;

import app.dispatch.Dispatcher;

public final class SettingsPresenterInjector {
    private SettingsPresenterInjector() {
    }

    public static void injectDispatcher(SettingsPresenter instance, Dispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
