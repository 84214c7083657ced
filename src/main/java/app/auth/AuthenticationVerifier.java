package app.auth;

import G2.l_2;

import H2.k_2;

import app.base.CompletableUseCase;
import app.storage.AuthenticationStorage;

import U1.f_2;
import U1.v_2;

import java.util.concurrent.TimeUnit;

/**
 * authenticationStorage must be injected before the check runs, or getAuthenticationStorage
 * reaches its null path.
 */
public class AuthenticationVerifier extends CompletableUseCase {
    public AuthenticationStorage authenticationStorage;

    // Waits two seconds, then completes if the stored authentication is valid and fails otherwise.
    public U1.b_2 execute() {
        v_2 timer = v_2.A(2000L, TimeUnit.MILLISECONDS, s2.a_2.b());
        l_2 mapper = new TimerMapper();
        // A new check is built for each tick, so the storage is read only after the delay, not
        // when execute is called.
        U1.b_2 result = timer.q(tick -> invokeMapper(mapper, tick)).k(s2.a_2.b())
                .g(W1.a_2.a());
        k_2.e(result, "override fun execute(): …ulers.mainThread())\n    }");
        return result;
    }

    final class TimerMapper extends H2.l_2 implements l_2 {
        TimerMapper() {
            super(1);
        }

        /**
         * The tick value is ignored; only its arrival matters.
         */
        public final f_2 map(Long tick) {
            k_2.f(tick, "it");
            return getAuthenticationCheck(AuthenticationVerifier.this);
        }

        @Override
        public Object invoke(Object p0) {
            return map((Long) p0);
        }
    }

    private static final f_2 invokeMapper(l_2 tmp0, Object p0) {
        k_2.f(tmp0, "$tmp0");
        return (f_2) tmp0.invoke(p0);
    }

    public static final U1.b_2 getAuthenticationCheck(AuthenticationVerifier authenticationVerifier) {
        return authenticationVerifier.createAuthenticationCheck();
    }

    private U1.b_2 createAuthenticationCheck() {
        AuthenticationVerifier authenticationVerifier = this;
        U1.b_2 completable = U1.b_2.c(emitter -> emitAuthenticationResult(authenticationVerifier, emitter));
        return completable;
    }

    private static final void emitAuthenticationResult(AuthenticationVerifier authenticationVerifier, U1.c_2 it) {
        k_2.f(authenticationVerifier, "this$0");
        k_2.f(it, "it");
        if (authenticationVerifier.getAuthenticationStorage().isAuthenticated()) {
            it.onComplete();
        } else {
            // The error has no message, so subscribers only learn that the check failed.
            it.onError(new Throwable());
        }
    }

    public AuthenticationStorage getAuthenticationStorage() {
        AuthenticationStorage authenticationStorage = this.authenticationStorage;

        if (authenticationStorage != null) {
            return authenticationStorage;
        }

        k_2.v("authenticationStorage");
        return null;
    }
}
