package app.email.dialog;

import model.RemindPasswordResult;

import app.core.u_2;

final class EmptyResultHandler extends H2.l_2 implements G2.l_2 {
    public static final EmptyResultHandler INSTANCE = new EmptyResultHandler();

    EmptyResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a RemindPasswordResult throws ClassCastException.
        onResult((RemindPasswordResult) obj);
        return u_2.a;
    }

    /**
     * Does nothing, because the result already reaches the view through ShowResultAction.
     */
    public final void onResult(RemindPasswordResult result) {
    }
}
