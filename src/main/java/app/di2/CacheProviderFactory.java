package app.di2;

import app.cache.Cache;

import T1.b_2;

import u2.a_2;

public final class CacheProviderFactory implements a_2 {
    private final AppModule module;

    public CacheProviderFactory(AppModule module) {
        this.module = module;
    }

    public static CacheProviderFactory create(AppModule module) {

        return new CacheProviderFactory(module);
    }

    /**
     * Every call reads the module's single cache and passes it through b_2.c before the cast.
     */
    public static Cache provideCache(AppModule instance) {
        return (Cache) b_2.c(instance.getCache());
    }

    @Override
    public Cache get() {
        return provideCache(this.module);
    }
}
