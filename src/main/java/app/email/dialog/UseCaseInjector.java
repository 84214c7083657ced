/*
 * Stores the given ApiUseCase in the presenter's public field, which requestPasswordReminder reads
 * through getRemindPasswordUseCase.
 */
package app.email.dialog;

import app.client.ApiUseCase;

public abstract class UseCaseInjector {
    public static void injectUseCase(RemindPasswordPresenter remindPasswordPresenter, ApiUseCase remindPasswordUseCase) {
        remindPasswordPresenter.remindPasswordUseCase = remindPasswordUseCase;
    }
}
