package app.notification.usecase;

/**
 * The use case that the component hands to a NotificationPresenter.
 */
public class NotificationUseCase {
}
