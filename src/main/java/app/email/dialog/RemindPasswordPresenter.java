/*
 * Requests a password reminder for an email address through the injected ApiUseCase. A failure
 * dispatches ShowErrorAction, and a success dispatches ShowResultAction carrying the response.
 * Calling subscribe starts the request, and the subscriber's own callbacks do nothing.
 * remindPasswordUseCase must be injected first, as UseCaseInjector does, or
 * getRemindPasswordUseCase throws.
 */
package app.email.dialog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import response.PasswordReminderResponse;

import mvp.BasePresenter;

import remindactions.ShowErrorAction;
import remindactions.ShowResultAction;

import app.client.ApiUseCase;

public final class RemindPasswordPresenter extends BasePresenter<RemindPasswordView> {
    public ApiUseCase remindPasswordUseCase;

    /**
     * The Throwable is discarded, so the view only receives the generic error action.
     */
    private final void onError(Throwable error) {
        dispatch(new ShowErrorAction());
    }

    public final ApiUseCase getRemindPasswordUseCase() {
        ApiUseCase remindPasswordUseCase = this.remindPasswordUseCase;
        if (remindPasswordUseCase != null) {
            return remindPasswordUseCase;
        }
        // Throws if the use case was never injected; the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("remindPasswordUseCase");
        return null;
    }

    public final void requestPasswordReminder(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        Single reminder = getRemindPasswordUseCase().remindPassword(email);
        Single withErrorHandler = reminder.doOnError(error -> onError((Throwable) error));
        // doOnError and doOnSuccess run their side effects before the subscriber's callbacks
        // receive the same signal.
        Single withResultHandler = withErrorHandler.doOnSuccess(result -> dispatch(new ShowResultAction((PasswordReminderResponse) result)));
        // Result and error are already handled above; the subscriber ignores both.
        withResultHandler.subscribe(result -> EmptyResultHandler.INSTANCE.invoke(result), error -> IgnoreErrorHandler.INSTANCE.invoke(error));
    }
}
