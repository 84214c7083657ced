package app.login;

import H2.l_2;

import app.login.result.LoginResult;

import app.core.u_2;

final class ResultIgnorer extends l_2 implements G2.l_2 {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    ResultIgnorer() {
        super(1);
    }

    public final void handle(LoginResult loginResult) {
        // ignored
    }

    /**
     * Bridge for the generic one-argument call; the cast throws on a non-LoginResult argument.
     */
    @Override
    public Object invoke(Object object) {
        handle((LoginResult) object);
        return u_2.a;
    }
}
