package app.email.dialog;

import usecase.RemindPasswordUseCase;

public abstract class UseCaseInjector {
    /**
     * Sets the field that getRemindPasswordUseCase reads, so call it before
     * requestPasswordReminder.
     */
    public static void injectUseCase(RemindPasswordPresenter remindPasswordPresenter, RemindPasswordUseCase remindPasswordUseCase) {
        remindPasswordPresenter.remindPasswordUseCase = remindPasswordUseCase;
    }
}
