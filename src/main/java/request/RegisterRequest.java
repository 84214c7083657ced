/*
 * An immutable body of platform, password, name and e-mail, all set once. When bit 0 of mask is
 * set, platform becomes "android"; mask 0 keeps the passed value, even a null.
 */
package request;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * user body; the e-mail is the new account's login. platform defaults to "android".
 */
public final class RegisterRequest {
    private final String platform;

    private final String password;

    private final String name;

    private final String email;

    public RegisterRequest(String platform, String password, String name, String email, int mask,
            DefaultConstructorMarker marker) {
        this.platform = (mask & 1) != 0 ? "android" : platform;
        this.password = password;
        this.name = name;
        this.email = email;
    }
}
