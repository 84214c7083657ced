package app.email.dialog;

import mvp.BaseView;

/**
 * The view has a single success callback.
 */
public interface RemindPasswordView extends BaseView {
    void showPasswordSent();
}
