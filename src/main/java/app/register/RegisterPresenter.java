/*
 * Drives the registration screen: the setters write into one shared RegisterData and push it into
 * per-field subjects. Each subject's stream dispatches a text-changed event on every keystroke,
 * waits 500 ms of quiet on the IO scheduler, then switches to the main thread, dispatches field
 * errors and maps to a validity Boolean. onCreate combines the three Booleans into one
 * ValidityChanged event. register() sends the same RegisterData through the injected use case and
 * reports start, result, error and completion as dispatched actions. registerUseCase must be set
 * before register() is called.
 */
package app.register;

import events.ConfirmError;
import events.CloseScreen;
import events.FormInvalid;
import events.LoginError;
import events.LoginTextChanged;
import events.PasswordErrors;
import events.PasswordTextChanged;
import events.ValidityChanged;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import mvp.BasePresenter;

import androidx.annotation.NonNull;

import kotlin.Unit;

import app.schedulers.SchedulerProvider;

import kotlin.jvm.functions.Function1;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import javax.inject.Inject;

import validation.RegisterData;
import validation.RegisterValidator;

import registration.RegisterRequestUseCase;
import registration.ShowCompleteAction;
import registration.ShowEmptyResult;
import registration.ShowErrorAction;
import registration.ShowSuccessAction;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import response.RegisterResponse;

public final class RegisterPresenter extends BasePresenter {

    /**
     * Each subject receives the same registerData object every time, so a downstream reader sees
     * all fields as they are at that moment, not a snapshot.
     */
    private final Subject loginSubject;
    private final Subject passwordSubject;
    private final Subject pwzSubject;
    /**
     * Built in the constructor but inert until onCreate subscribes to them through combineLatest.
     */
    private final Observable loginValid;
    private final Observable passwordValid;
    private final Observable confirmValid;
    /**
     * The single mutable form state, written by the setters and read by the streams and by
     * register().
     */
    private final RegisterData registerData;
    /**
     * Filled by field injection or by RegisterPresenterBinder; it stays null until then.
     */
    @Inject
    public RegisterRequestUseCase registerUseCase;

    public RegisterPresenter() {
        Subject subjectCreate = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subjectCreate, "create<RegisterData>()");
        loginSubject = subjectCreate;
        Subject subjectCreate2 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subjectCreate2, "create<RegisterData>()");
        passwordSubject = subjectCreate2;
        Subject subjectCreate3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subjectCreate3, "create<RegisterData>()");
        pwzSubject = subjectCreate3;
        this.registerData = new RegisterData(null, null, null, null, 15, null);
        Function1 function1LoginTextHandler = new Function1() {
            public final void handle(RegisterData data) {
                RegisterPresenter.this.dispatch(new LoginTextChanged());
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        // doOnNext sits before debounce, so LoginTextChanged fires on every keystroke, while later
        // steps fire once per pause; keystrokes at 0, 200 and 400 ms give one emission at about
        // 900 ms.
        Observable loginStream = subjectCreate.doOnNext(value -> function1LoginTextHandler.invoke(value)).debounce(500,
                MILLISECONDS, SchedulerProvider.getIoScheduler()).observeOn(AndroidSchedulers.mainThread());

        Function1 function1LoginInputHandler = new Function1() {
            public final void handle(RegisterData data) {
                RegisterPresenter.this.emitLoginError(data);
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        // Errors are dispatched before the map, so the view gets its error event ahead of the
        // ValidityChanged that follows.
        Observable loginMapped = loginStream
                .doOnNext(value -> function1LoginInputHandler.invoke(value))
                .map(value -> (Boolean) LoginValidityMapper.INSTANCE.invoke(value));
        this.loginValid = loginMapped;
        Function1 function1PasswordTextHandler = new Function1() {
            public final void handle(RegisterData data) {
                RegisterPresenter.this.dispatch(new PasswordTextChanged());
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        // setPassword and setPasswordRepeat both feed this stream, so typing in either field
        // restarts the same 500 ms window.
        Observable passwordDebounced = subjectCreate2.doOnNext(value -> function1PasswordTextHandler.invoke(value))
                .debounce(500, MILLISECONDS, SchedulerProvider.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        Function1 function1PasswordInputHandler = new Function1() {
            public final void handle(RegisterData data) {
                RegisterPresenter.this.emitPasswordErrors(data);
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        Observable passwordValid = passwordDebounced
                .doOnNext(value -> function1PasswordInputHandler.invoke(value))
                .map(value -> (Boolean) PasswordValidityMapper.INSTANCE.invoke(value));
        this.passwordValid = passwordValid;
        Function1 function1PwzTextHandler = new Function1() {
            public final void handle(RegisterData data) {
                // Sends ViewB0Effect on each pwz keystroke, so the view calls hidePwzError while
                // the user is still typing.
                RegisterPresenter.this.dispatch(new ViewB0Effect());
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        Observable pwzDebounced = subjectCreate3.doOnNext(value -> function1PwzTextHandler.invoke(value))
                .debounce(500, MILLISECONDS, SchedulerProvider.getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread());
        Function1 function1PwzInputHandler = new Function1() {
            public final void handle(RegisterData data) {
                RegisterPresenter.this.emitPwzError(data);
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterData) object);
                return Unit.INSTANCE;
            }
        };
        // The confirm flag is taken from the pwz stream, through ConfirmValidityMapper's
        // isPwzValid check.
        Observable confirmValid = pwzDebounced
                .doOnNext(value -> function1PwzInputHandler.invoke(value))
                .map(value -> (Boolean) ConfirmValidityMapper.INSTANCE.invoke(value));
        this.confirmValid = confirmValid;
    }

    @NonNull
    public final RegisterRequestUseCase getRegisterUseCase() {
        RegisterRequestUseCase registerRequestUseCase = registerUseCase;
        if (registerRequestUseCase != null) {
            return registerRequestUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("registerUseCase");
        return null;
    }

    public final void setLogin(@NonNull String login) {
        Intrinsics.checkNotNullParameter(login, "login");
        registerData.setLogin(login);
        // Pushes the object itself after mutating it, so earlier emissions still in the debounce
        // window see the new value too.
        loginSubject.onNext(registerData);
    }

    public final void close() {
        dispatch(new CloseScreen());
    }

    public final void setPassword(@NonNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        registerData.setPassword(password);
        passwordSubject.onNext(registerData);
    }

    public final void setPwz(@NonNull String pwz) {
        Intrinsics.checkNotNullParameter(pwz, "pwz");
        registerData.setPwz(pwz);
        pwzSubject.onNext(registerData);
    }

    public final void setPasswordRepeat(@NonNull String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        registerData.setPasswordRepeat(password);
        // Uses the password subject, not a separate one, so password checks rerun with the
        // repeated value included.
        passwordSubject.onNext(registerData);
    }

    /**
     * Sends the current registerData as it is, with no gate on field validity inside this method.
     */
    public final void register() {
        Single values = getRegisterUseCase().execute(registerData);
        Function1 function1RegisterStartHandler = new Function1() {
            public final void handle(Disposable disposable) {
                RegisterPresenter.this.dispatch(new ShowSuccessAction());
            }
            @Override
            public Object invoke(Object object) {
                handle((Disposable) object);
                return Unit.INSTANCE;
            }
        };
        RegisterPresenter _this = this;
        // doFinally dispatches ShowCompleteAction after success or error, so the loading state
        // ends in both cases.
        Single emitSubject = values.doOnSubscribe(value -> function1RegisterStartHandler.invoke(value))
                .doFinally(() -> _this.dispatch(new ShowCompleteAction()));
        Function1 function1RegisterSuccessHandler = new Function1() {
            public final void handle(RegisterResponse response) {
                RegisterPresenter.this.dispatch(new ShowEmptyResult(response));
            }
            @Override
            public Object invoke(Object object) {
                handle((RegisterResponse) object);
                return Unit.INSTANCE;
            }
        };
        // On success the response is wrapped in ShowEmptyResult and dispatched; the subscriber
        // then ignores the value.
        Single emitSubjectWithSuccess = emitSubject.doOnSuccess(value -> function1RegisterSuccessHandler.invoke((RegisterResponse) value));
        Function1 function1RegisterErrorHandler = new Function1() {
            public final void handle(Throwable throwable) {
                RegisterPresenter.this.dispatch(new ShowErrorAction(throwable));
            }
            @Override
            public Object invoke(Object object) {
                handle((Throwable) object);
                return Unit.INSTANCE;
            }
        };
        // An error consumer is supplied so RxJava does not send the failure to its global error
        // handler; the error is reported only through doOnError.
        emitSubjectWithSuccess
                .doOnError(value -> function1RegisterErrorHandler.invoke((Throwable) value))
                .subscribe(value -> RegisterResultIgnorer.INSTANCE.invoke(value),
                        error -> RegisterErrorIgnorer.INSTANCE.invoke(error));
    }

    /**
     * Three flags give true only when all are true, e.g. true, true, false gives false.
     */
    private Boolean allValid(boolean login, boolean confirm, boolean password) {
        return Boolean.valueOf(login && confirm && password);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        
        // combineLatest waits until each of the three streams has emitted once, so no
        // ValidityChanged is dispatched before every field has been edited at least once.
        Observable combined = Observable.combineLatest(loginValid, confirmValid, passwordValid,
                (loginValue, confirmValue, passwordValue) -> allValid((Boolean) loginValue, (Boolean) confirmValue, (Boolean) passwordValue));
        Function1 function1ValidityHandler = new Function1() {
            public final void handle(Boolean valid) {
                RegisterPresenter.this.dispatch(new ValidityChanged(valid.booleanValue()));
            }
            @Override
            public Object invoke(Object o) {
                handle((Boolean) o);
                return Unit.INSTANCE;
            }
        };
        combined.subscribe(value -> function1ValidityHandler.invoke((Boolean) value));
    }

    /**
     * Dispatches nothing when the login is valid; clearing the error depends on other events.
     */
    private void emitLoginError(RegisterData data) {
        if (!RegisterValidator.INSTANCE.isLoginValid(data)) {
            dispatch(new LoginError());
        }
    }

    /**
     * The checks run in order and stop at the first branch taken, so one emission dispatches at
     * most one of these events, with login problems reported first.
     */
    private void emitPasswordErrors(RegisterData data) {
        RegisterValidator validator = RegisterValidator.INSTANCE;
        if (!validator.isLoginValid(data)) {
            dispatch(new LoginError());
        } else if (!validator.isPasswordComplete(data)) {
            dispatch(new PasswordErrors(data));
        } else if (!validator.isConfirmMatching(data)) {
            dispatch(new ConfirmError());
        } else if (validator.isPasswordValid(data)) {
            dispatch(new FormInvalid());
        }
    }

    /**
     * Pairs with ViewB0Effect: the error is hidden on each keystroke and shown again only after
     * the pause if the pwz is still invalid.
     */
    private void emitPwzError(RegisterData data) {
        if (!RegisterValidator.INSTANCE.isPwzValid(data)) {
            dispatch(new ViewV0Effect());
        }
    }
}
