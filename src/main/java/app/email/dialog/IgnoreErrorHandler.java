package app.email.dialog;

import app.core.u_2;

final class IgnoreErrorHandler extends H2.l_2 implements G2.l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Throwable throws ClassCastException.
        invoke((Throwable) obj);
        return u_2.a;
    }

    /**
     * Does nothing, because failures already reach the view through onError.
     */
    public final void invoke(Throwable th) {
    }
}
