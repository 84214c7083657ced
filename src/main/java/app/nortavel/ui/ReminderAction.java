package app.nortavel.ui;

import kotlin.jvm.internal.Intrinsics;

import mvp.BaseView;

import mvp.ViewAction;

public final class ReminderAction implements ViewAction {
    ReminderAction() {
    }

    /**
     * Applying this to a view that is not a NortavelView throws ClassCastException.
     */
    @Override
    public void apply(BaseView view) {
        showReminder((NortavelView) view);
    }

    public void showReminder(NortavelView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.showReminderDialog();
    }
}
