/*
 * Builds a Completable that waits two seconds on the io scheduler, then checks the injected
 * authentication storage and either completes or errors on the main thread. The timer's tick
 * passes through invokeMapper into TimerMapper, which calls getAuthenticationCheck and so
 * createAuthenticationCheck, whose emitter reads isAuthenticated. The authenticationStorage field
 * must be set first, for example by AuthenticationInjector, or the getter throws when the check
 * runs.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.CompletableUseCase;
import app.storage.AuthenticationStorage;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AuthenticationVerifier extends CompletableUseCase {
    /**
     * Stays null until assigned from outside; reading it through getAuthenticationStorage while it
     * is null throws.
     */
    public AuthenticationStorage authenticationStorage;

    // Waits two seconds, then completes if the stored authentication is valid and fails otherwise.
    public Completable execute() {
        // The delay runs on the io scheduler, and delivery moves to the main thread further down.
        Single<Long> timer = Single.timer(2000L, TimeUnit.MILLISECONDS, Schedulers.io());
        Function1 mapper = new TimerMapper();
        // The tick value itself is unused and only triggers the storage check once the delay ends.
        Completable result = timer.flatMapCompletable(tick -> invokeMapper(mapper, tick)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return result;
    }

    final class TimerMapper extends Lambda implements Function1 {
        TimerMapper() {
            super(1);
        }

        public final CompletableSource map(Long tick) {
            Intrinsics.checkNotNullParameter(tick, "it");
            // Builds a fresh check for each tick, so storage is read when the timer fires rather
            // than when execute is called.
            return getAuthenticationCheck(AuthenticationVerifier.this);
        }

        @Override
        public Object invoke(Object p0) {
            return map((Long) p0);
        }
    }

    private static final CompletableSource invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    public static final Completable getAuthenticationCheck(AuthenticationVerifier authenticationVerifier) {
        return authenticationVerifier.createAuthenticationCheck();
    }

    private Completable createAuthenticationCheck() {
        AuthenticationVerifier authenticationVerifier = this;
        // The emitter lambda runs once per subscription, so each subscriber gets its own read of
        // isAuthenticated.
        Completable completable = Completable.create(emitter -> emitAuthenticationResult(authenticationVerifier, emitter));
        return completable;
    }

    private static final void emitAuthenticationResult(AuthenticationVerifier authenticationVerifier, CompletableEmitter it) {
        Intrinsics.checkNotNullParameter(authenticationVerifier, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (authenticationVerifier.getAuthenticationStorage().isAuthenticated()) {
            it.onComplete();
        } else {
            // The error is a bare Throwable with no message, so subscribers learn only that the
            // check failed.
            it.onError(new Throwable());
        }
    }

    public AuthenticationStorage getAuthenticationStorage() {
        AuthenticationStorage authenticationStorage = this.authenticationStorage;

        if (authenticationStorage != null) {
            return authenticationStorage;
        }

        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("authenticationStorage");
        return null;
    }
}
