/*
 * Exposes the module's store as a Dagger Factory: get forwards to the static provideStore, which
 * null-checks the result. Because the module returns its CacheImpl here, this is the same object
 * the cache factory yields.
 */
package app.di2;

import app.store.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.validation.ValidationStore;

public final class StoreProviderFactory implements Factory<ValidationStore> {
    private final AppModule module;

    public StoreProviderFactory(AppModule module) {
        this.module = module;
    }

    public static StoreProviderFactory create(AppModule module) {

        return new StoreProviderFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException carrying this message.
     */
    public static CacheStore provideStore(AppModule instance) {
        return (CacheStore) Preconditions.checkNotNull(instance.getCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CacheStore get() {
        return provideStore(this.module);
    }
}
