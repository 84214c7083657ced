package app.session;

import app.storage.AuthenticationStorage;

/**
 * The session store as the DI graph names it; the same store as AuthenticationStorage.
 */
public interface SessionStore extends AuthenticationStorage {
}
