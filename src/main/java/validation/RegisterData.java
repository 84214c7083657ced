/*
 * Holds the four register-form texts, which are changed through setters and read by
 * RegisterValidator. The getter names differ from the fields: login is read through getEmail and
 * pwz through getName.
 */
package validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The register form as typed so far: login (the e-mail), password, its repeat and the pwz number.
 * Each bit of mask set gives that field its default, the empty text.
 */
public final class RegisterData {
    private String login;
    private String password;
    private String passwordRepeat;
    private String pwz;

    /**
     * Mask 15 sets all four bits, so every field starts empty even when nulls are passed. Mask 5
     * empties only login and passwordRepeat, and mask 0 keeps each argument, null included.
     */
    public RegisterData(String login, String password, String passwordRepeat, String pwz, int mask, DefaultConstructorMarker marker) {
        this.login = (mask & 1) != 0 ? "" : login;
        this.password = (mask & 2) != 0 ? "" : password;
        this.passwordRepeat = (mask & 4) != 0 ? "" : passwordRepeat;
        this.pwz = (mask & 8) != 0 ? "" : pwz;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordRepeat(String passwordRepeat) {
        this.passwordRepeat = passwordRepeat;
    }

    public void setPwz(String pwz) {
        this.pwz = pwz;
    }

    public String getEmail() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordRepeat() {
        return passwordRepeat;
    }

    /**
     * The pwz number, sent as the account's name.
     */
    public String getName() {
        return pwz;
    }
}
