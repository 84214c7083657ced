/*
 * Writes the use case straight into the presenter's package-private field, replacing any earlier
 * one; run it after the factory.
 */
package app.notification;

import app.notification.usecase.NotificationUseCase;

public final class NotificationPresenterInjector {
    private NotificationPresenterInjector() {
    }

    public static void injectUseCase(NotificationPresenter instance, NotificationUseCase useCase) {
        instance.useCase = useCase;
    }
}
