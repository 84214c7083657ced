/*
 * Creates a fresh ValidationPresenter on each call, without its store.
 */
package app.validation;

public final class ValidationPresenterFactory {
    private ValidationPresenterFactory() {
    }

    public static ValidationPresenter newInstance() {
        return new ValidationPresenter();
    }
}
