/*
 * Stores the given presenter in the fragment's public presenter field, replacing any earlier
 * value.
 */
package app.email.dialog;

public abstract class RemindPasswordInjector {
    public static void injectPresenter(EmailDialogFragment emailDialogFragment, RemindPasswordPresenter remindPasswordPresenter) {
        emailDialogFragment.presenter = remindPasswordPresenter;
    }
}
