/*
 * Turns the login form's state into the enabled flag of its button, through the one shared
 * INSTANCE.
 */
package app.login.state;

import kotlin.text.StringsKt;

import util.NumberParserKt;

/**
 * Maps the form to the login button's enabled flag: both fields filled in and a password that
 * passes the check whose failure LoginPresenter reports as PasswordInvalid.
 */
public final class LoginStateMapper {
    public static final LoginStateMapper INSTANCE = new LoginStateMapper();

    private LoginStateMapper() {
    }

    public Boolean map(LoginState state) {
        // Blank means empty or whitespace only, so a login of spaces keeps the button off, and so
        // does a password that isNumber accepts.
        return !StringsKt.isBlank(state.getLogin()) && !StringsKt.isBlank(state.getPassword())
                && !NumberParserKt.isNumber(state.getPassword());
    }
}
