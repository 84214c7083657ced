package app.email.dialog;

import mvp.BaseView;

/**
 * The view has a success callback and an error callback.
 */
public interface RemindPasswordView extends BaseView {
    void showPasswordSent();

    void showReminderError();
}
