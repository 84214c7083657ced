/*
 * Writes the package-private dispatcher field, which it can reach only because it shares that
 * package.
 */
package app.backup;

import app.dispatch.Dispatcher;

public final class BackupPresenterInjector {
    private BackupPresenterInjector() {
    }

    public static void injectDispatcher(BackupPresenter instance, Dispatcher dispatcher) {
        instance.dispatcher = dispatcher;
    }
}
