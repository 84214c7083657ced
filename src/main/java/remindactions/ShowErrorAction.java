/*
 * A view action for the reminder dialog: applying it calls showReminderError on the view, which
 * must not be null.
 */
package remindactions;

import kotlin.jvm.internal.Intrinsics;

import app.email.dialog.RemindPasswordView;

import mvp.ViewAction;

/**
 * Tells the user the reminder could not be sent.
 */
public final class ShowErrorAction implements ViewAction<RemindPasswordView> {
    @Override
    public void apply(RemindPasswordView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showReminderError();
    }
}
