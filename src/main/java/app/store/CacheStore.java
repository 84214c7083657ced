package app.store;

import app.validation.ValidationStore;

/**
 * The state store as AppModule names it.
 */
public interface CacheStore extends ValidationStore {
}
