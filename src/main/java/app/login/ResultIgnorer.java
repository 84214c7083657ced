/*
 * A singleton one-argument Kotlin function that casts its argument to LoginResponse, does nothing
 * with it and returns Unit; LoginPresenter uses it as the success consumer of the login call.
 */
package app.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import response.LoginResponse;

import kotlin.Unit;

final class ResultIgnorer extends Lambda implements Function1 {
    public static final ResultIgnorer INSTANCE = new ResultIgnorer();

    ResultIgnorer() {
        super(1);
    }

    public final void handle(LoginResponse loginResult) {
        // ignored
    }

    @Override
    public Object invoke(Object object) {
        // An argument that is not a LoginResponse makes this cast throw ClassCastException.
        handle((LoginResponse) object);
        return Unit.INSTANCE;
    }
}
