package app.notification;

import mvp.BaseView;

import ui.base.BaseMvpFragment;

/**
 * A screen that the component injects with a NotificationPresenter.
 */
public abstract class NotificationFragment extends BaseMvpFragment<NotificationPresenter, BaseView> {
}
