/*
 * Writes the store into the presenter's package-private field after the factory creates it.
 */
package app.validation;

public final class ValidationPresenterInjector {
    private ValidationPresenterInjector() {
    }

    public static void injectStore(ValidationPresenter instance, ValidationStore store) {
        instance.store = store;
    }
}
