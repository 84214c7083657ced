/*
 * Creates a fresh NotificationPresenter on each call; it has no use case until the injector sets
 * one.
 */
package app.notification;

public final class NotificationPresenterFactory {
    private NotificationPresenterFactory() {
    }

    public static NotificationPresenter newInstance() {
        return new NotificationPresenter();
    }
}
