/*
 * Checks the RegisterData fields one rule at a time through the single INSTANCE; isPasswordValid
 * joins the completeness and repeat checks.
 */
package validation;

import android.util.Patterns;

import kotlin.text.StringsKt;

import util.NumberParserKt;

/**
 * The register form's rules. The password rule is the login screen's: filled in and not a bare
 * number.
 */
public final class RegisterValidator {
    public static final RegisterValidator INSTANCE = new RegisterValidator();

    private RegisterValidator() {
    }

    public boolean isLoginValid(RegisterData data) {
        return Patterns.EMAIL_ADDRESS.matcher(data.getEmail()).matches();
    }

    public boolean isPasswordComplete(RegisterData data) {
        // "123456" parses as a number and is refused, while "haslo1" does not and passes.
        return !StringsKt.isBlank(data.getPassword()) && !NumberParserKt.isNumber(data.getPassword());
    }

    public boolean isConfirmMatching(RegisterData data) {
        return data.getPassword().equals(data.getPasswordRepeat());
    }

    public boolean isPasswordValid(RegisterData data) {
        return isPasswordComplete(data) && isConfirmMatching(data);
    }

    /**
     * The pwz (licence to practise) number has seven digits.
     */
    public boolean isPwzValid(RegisterData data) {
        // matches needs the whole text to fit, so six or eight digits fail.
        return data.getName().matches("\\d{7}");
    }
}
