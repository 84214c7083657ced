/*
 * Holds the application and one CacheImpl built from it at construction. getCache and
 * getCacheStore both hand out that single instance, while createReporter builds a new
 * CalculatorProvider on every call.
 */
package app.di2;

import app.cache.Cache;
import app.cache.CacheImpl;

import app.store.CacheStore;

import provider.CalculatorProvider;

import pl.droidsonroids.hematoonkologia.HoApp;

public final class AppModule {

    private final HoApp app;
    private final CacheImpl cache;

    public AppModule(HoApp app) {
        this.app = app;
        cache = new CacheImpl(app);
    }

    public Cache getCache() {
        return cache;
    }

    public CalculatorProvider createReporter() {
        return new CalculatorProvider();
    }

    // The same cache instance also serves as the store
    public CacheStore getCacheStore() {
        return cache;
    }
}
