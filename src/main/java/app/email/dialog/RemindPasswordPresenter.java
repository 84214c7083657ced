package app.email.dialog;

import H2.k_2;

import U1.v_2;

import Z1.f_2;

import model.RemindPasswordResult;

import mvp.BasePresenter;

import remindactions.ShowErrorAction;
import remindactions.ShowResultAction;

import usecase.RemindPasswordUseCase;

public final class RemindPasswordPresenter extends BasePresenter<RemindPasswordView> {
    public RemindPasswordUseCase remindPasswordUseCase;

    /**
     * error is not inspected, so every failure sends the same ShowErrorAction.
     */
    private final void onError(Throwable error) {
        dispatch(new ShowErrorAction());
    }

    /**
     * Requires injection through UseCaseInjector before any reminder request.
     */
    public final RemindPasswordUseCase getRemindPasswordUseCase() {
        RemindPasswordUseCase remindPasswordUseCase = this.remindPasswordUseCase;
        if (remindPasswordUseCase != null) {
            return remindPasswordUseCase;
        }
        k_2.v("remindPasswordUseCase");
        return null;
    }

    /**
     * email goes to the use case as given, with no format check here.
     */
    public final void requestPasswordReminder(String email) {
        k_2.f(email, "email");
        v_2 reminder = getRemindPasswordUseCase().remindPassword(email);
        // Each step builds on the value returned by the previous one, not on reminder itself.
        v_2 withErrorHandler = reminder.j(error -> onError((Throwable) error));
        v_2 withResultHandler = withErrorHandler.l(result -> dispatch(new ShowResultAction((RemindPasswordResult) result)));
        // Result and error are already handled above; the subscriber ignores both.
        f_2 onSuccess = result -> EmptyResultHandler.INSTANCE.invoke(result);
        withResultHandler.x(onSuccess, error -> IgnoreErrorHandler.INSTANCE.invoke(error));
    }
}
