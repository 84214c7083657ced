/*
 * Keeps the reminder answer it was built with. Applying it checks that the view is not null and
 * calls the view's showPasswordSent.
 */
package remindactions;

import kotlin.jvm.internal.Intrinsics;

import app.email.dialog.RemindPasswordView;

import mvp.ViewAction;

import response.PasswordReminderResponse;

/**
 * Tells the user the reminder was sent.
 */
public final class ShowResultAction implements ViewAction<RemindPasswordView> {
    private final PasswordReminderResponse result;

    public ShowResultAction(PasswordReminderResponse result) {
        this.result = result;
    }

    @Override
    public void apply(RemindPasswordView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showPasswordSent();
    }
}
