package app.di2;

import app.store.CacheStore;

import T1.b_2;

import u2.a_2;

public final class StoreProviderFactory implements a_2 {
    private final AppModule module;

    public StoreProviderFactory(AppModule module) {
        this.module = module;
    }

    public static StoreProviderFactory create(AppModule module) {

        return new StoreProviderFactory(module);
    }

    /**
     * The module returns its cache object here, so this and CacheProviderFactory read the same
     * CacheImpl.
     */
    public static CacheStore provideStore(AppModule instance) {
        return (CacheStore) b_2.c(instance.getCacheStore());
    }

    @Override
    public CacheStore get() {
        return provideStore(this.module);
    }
}
