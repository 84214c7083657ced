package app.cache;

import app.session.SessionStore;

/**
 * The session store as AppModule names it.
 */
public interface Cache extends SessionStore {
}
