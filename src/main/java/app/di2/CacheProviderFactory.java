/*
 * Adapts the module's cache to a Dagger Factory. create binds one module, and get forwards to the
 * static provideCache, so both paths return the one cache the module holds.
 */
package app.di2;

import app.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.session.SessionStore;

public final class CacheProviderFactory implements Factory<SessionStore> {
    private final AppModule module;

    public CacheProviderFactory(AppModule module) {
        this.module = module;
    }

    public static CacheProviderFactory create(AppModule module) {

        return new CacheProviderFactory(module);
    }

    /**
     * Every call reads the module's single cache and passes it through Preconditions.checkNotNull before the cast.
     */
    public static Cache provideCache(AppModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module yields null.
        return (Cache) Preconditions.checkNotNull(instance.getCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        return provideCache(this.module);
    }
}
