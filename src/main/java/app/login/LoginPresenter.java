package app.login;

import G2.l_2;

import U1.v_2;

import X1.b_2;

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

import app.login.result.LoginResult;

import app.login.state.LoginState;
import app.login.state.LoginStateMapper;

import app.login.usecase.LoginUseCase;

import mvp.BasePresenter;

import util.NumberParserKt;

import java.util.concurrent.TimeUnit;

import app.core.u_2;

public final class LoginPresenter extends BasePresenter {

    private v_2 delayedObservable;
    private b_2 subscription;

    private final long delaySeconds = 3;

    private final LoginState state = new LoginState();

    /**
     * Public so LoginUseCaseInjector can assign it; performLogin needs it set first.
     */
    public LoginUseCase loginUseCase;

    // Emits once after the delay and then switches the page on the main thread
    private void createDelayedObservable() {
        v_2 observable = v_2.r(1L)
                .g(delaySeconds, TimeUnit.SECONDS, s2.a_2.b())
                .z(s2.a_2.b())
                .t(W1.a_2.a());

        // Kept in a field so restartSubscription can subscribe to the same chain again.
        delayedObservable = observable.l(time -> changePage());
    }

    private void changePage() {
        dispatch(new ChangePage());
    }

    private void subscribeDelayedObservable() {
        subscription = delayedObservable.v();
    }

    public void showErrorMessage(String message) {
        dispatch(new ShowError(message));
    }

    /**
     * Must run after onStart, which sets subscription and delayedObservable; before that this
     * throws NullPointerException.
     */
    public void restartSubscription() {
        subscription.dispose();
        subscribeDelayedObservable();
    }

    /**
     * Dispatch order is PasswordChanged, then at most one of PasswordEmpty or PasswordInvalid,
     * then StateUpdated. The password is stored even when rejected.
     */
    public void validatePassword(final String password) {
        dispatch(new PasswordChanged());
        if (N2.g_2.m(password)) {
            dispatch(new PasswordEmpty());
        } else if (NumberParserKt.isValid(password)) {
            dispatch(new PasswordInvalid());
        }
        updateState(it -> {
            getState().updatePassword(password);
            return u_2.a;
        });
    }

    /**
     * Mutates the one state object in place, then dispatches a mapped snapshot; the lambda
     * argument is that same object.
     */
    public void updateState(l_2 action) {
        action.invoke(state);
        dispatch(new StateUpdated(LoginStateMapper.INSTANCE.map(state)));
    }

    @Override
    protected void onCreate() {
        dispatch(new Started());

        createDelayedObservable();
        // Must follow createDelayedObservable, because subscribing reads delayedObservable.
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

    /**
     * The login is stored even when empty; LoginEmpty is dispatched before StateUpdated.
     */
    public void updateLogin(final String login) {
        dispatch(new LoginChanged());
        if (N2.g_2.m(login)) {
            dispatch(new LoginEmpty());
        }
        updateState(it -> {
            getState().updateLogin(login);
            return u_2.a;
        });
    }

    /**
     * Both final handlers discard their input, so outcomes reach the view only through the actions
     * dispatched by the earlier callbacks.
     */
    public void performLogin() {
        getLoginUseCase().login(state)
                .k(it -> dispatch(new LoginAttempted()))
                .i(this::onDelayFinished)
                .l(this::onLoginResult)
                .j(this::onLoginError)
                .x(result -> ResultIgnorer.INSTANCE.invoke(result),
                        error -> ErrorIgnorer.INSTANCE.invoke(error));
    }


    private void onDelayFinished() {
        dispatch(new DelayFinished());
    }

    private void onLoginResult(LoginResult result) {
        dispatch(new LoginSucceeded());
    }

    private void onLoginError(Throwable error) {
        dispatch(new LoginFailed(error));
    }
}
