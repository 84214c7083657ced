/*
 * There is one shared factory instance, but each get returns a new Dispatcher, so any reuse
 * depends on the caller's scoping.
 */
package app.dispatch;

import javax.inject.Provider;

public final class DispatcherFactory implements Provider<Dispatcher> {
    private static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public static DispatcherFactory create() {
        return INSTANCE;
    }

    @Override
    public Dispatcher get() {
        return new Dispatcher();
    }
}
