/*
 * LoginUseCase writes to this store, saving the token from each successful login response.
 */
package app.storage;

import response.LoginResponse;

/**
 * The stored login: the token the web API gave at the last login.
 */
public interface AuthenticationStorage {
    boolean hasToken();

    String getToken();

    void saveToken(LoginResponse loginResponse);

    boolean isAuthenticated();
}
