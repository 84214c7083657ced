/*
 * Hands the fragment its presenter through setPresenter; call it before the fragment uses the
 * presenter.
 */
package app.validation;

public final class ValidationFragmentInjector {
    private ValidationFragmentInjector() {
    }

    public static void injectMembers(ValidationFragment instance, ValidationPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
