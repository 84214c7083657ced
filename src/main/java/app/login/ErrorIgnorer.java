package app.login;

import H2.l_2;

import app.core.u_2;

final class ErrorIgnorer extends l_2 implements G2.l_2 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);
    }

    public final void invoke(Throwable throwable) {
        // ignore
    }

    /**
     * Casts to Throwable and delegates; the error is swallowed and u_2.a is returned.
     */
    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return u_2.a;
    }
}
