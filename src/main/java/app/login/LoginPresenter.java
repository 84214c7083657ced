/*
 * Drives the login screen by dispatching action objects through BasePresenter.dispatch. Each text
 * change dispatches a change action, then any validation action, then mutates the shared
 * LoginState and dispatches StateUpdated with its mapped snapshot. onCreate starts a three-second
 * timer that dispatches ChangePage on the main thread, and restartSubscription re-arms it.
 * performLogin runs the injected LoginUseCase and reports the attempt, the outcome and the finish
 * as further actions.
 */
package app.login;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

import app.login.actions.ChangePage;
import app.login.actions.DelayFinished;
import app.login.actions.LoginAttempted;
import app.login.actions.LoginChanged;
import app.login.actions.LoginEmpty;
import app.login.actions.LoginFailed;
import app.login.actions.LoginSucceeded;
import app.login.actions.PasswordChanged;
import app.login.actions.PasswordEmpty;
import app.login.actions.PasswordInvalid;
import app.login.actions.RegistrationRequested;
import app.login.actions.ResetRequested;
import app.login.actions.ShowError;
import app.login.actions.StateUpdated;
import app.login.actions.Started;

import response.LoginResponse;

import app.login.state.LoginState;
import app.login.state.LoginStateMapper;

import app.login.usecase.LoginUseCase;

import mvp.BasePresenter;

import util.NumberParserKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LoginPresenter extends BasePresenter {

    /**
     * Built once in onCreate; each resubscription to this same Single starts the full delay again.
     */
    private Single delayedObservable;
    /**
     * Null until onCreate runs, so restartSubscription must not be called before onCreate.
     */
    private Disposable subscription;

    private final long delaySeconds = 3;

    /**
     * One mutable state object for the presenter's lifetime; updateState changes it in place
     * rather than replacing it.
     */
    private final LoginState state = new LoginState();

    /**
     * Assigned by LoginUseCaseInjector; performLogin needs it set before it runs.
     */
    public LoginUseCase loginUseCase;

    // Emits once after the delay and then switches the page on the main thread
    private void createDelayedObservable() {
        Single observable = Single.just(1L)
                .delay(delaySeconds, TimeUnit.SECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // doOnSuccess only attaches the page change; nothing is scheduled until
        // subscribeDelayedObservable subscribes.
        delayedObservable = observable.doOnSuccess(time -> changePage());
    }

    private void changePage() {
        dispatch(new ChangePage());
    }

    private void subscribeDelayedObservable() {
        subscription = delayedObservable.subscribe();
    }

    public void showErrorMessage(String message) {
        dispatch(new ShowError(message));
    }

    public void restartSubscription() {
        // Disposing first cancels a pending timer, so one restart leads to one ChangePage, not
        // two.
        subscription.dispose();
        subscribeDelayedObservable();
    }

    public void validatePassword(final String password) {
        dispatch(new PasswordChanged());
        // Blank is checked first, so a blank password dispatches PasswordEmpty and skips the
        // number check.
        if (StringsKt.isBlank(password)) {
            dispatch(new PasswordEmpty());
        } else if (NumberParserKt.isNumber(password)) {
            dispatch(new PasswordInvalid());
        }
        // The state is updated even after a validation action, so the stored password always
        // follows the latest input.
        updateState(it -> {
            getState().updatePassword(password);
            return Unit.INSTANCE;
        });
    }

    public void updateState(Function1 action) {
        // The snapshot is mapped after the action mutates the state, so StateUpdated carries the
        // new values.
        action.invoke(state);
        dispatch(new StateUpdated(LoginStateMapper.INSTANCE.map(state)));
    }

    @Override
    protected void onCreate() {
        dispatch(new Started());

        // Creation must come first because subscribeDelayedObservable reads delayedObservable.
        createDelayedObservable();
        subscribeDelayedObservable();
    }

    public void showReset() {
        dispatch(new ResetRequested());
    }

    public void showRegistration() {
        dispatch(new RegistrationRequested());
    }

    public LoginState getState() {
        return state;
    }

    public LoginUseCase getLoginUseCase() {
        return loginUseCase;
    }

    public void updateLogin(final String login) {
        dispatch(new LoginChanged());
        if (StringsKt.isBlank(login)) {
            dispatch(new LoginEmpty());
        }
        updateState(it -> {
            getState().updateLogin(login);
            return Unit.INSTANCE;
        });
    }

    public void performLogin() {
        // Dispatch order: LoginAttempted on subscribe, then LoginSucceeded or LoginFailed, and
        // DelayFinished last, since doFinally runs after the downstream handlers. Both subscribe
        // consumers discard their value because the side-effect operators already dispatched the
        // actions; the error consumer also keeps the error from going unhandled.
        getLoginUseCase().login(state)
                .doOnSubscribe(it -> dispatch(new LoginAttempted()))
                .doFinally(this::onDelayFinished)
                .doOnSuccess(result -> onLoginResult((LoginResponse) result))
                .doOnError(error -> onLoginError((Throwable) error))
                .subscribe(result -> ResultIgnorer.INSTANCE.invoke(result),
                        error -> ErrorIgnorer.INSTANCE.invoke(error));
    }


    private void onDelayFinished() {
        dispatch(new DelayFinished());
    }

    private void onLoginResult(LoginResponse result) {
        dispatch(new LoginSucceeded());
    }

    private void onLoginError(Throwable error) {
        dispatch(new LoginFailed(error));
    }
}
