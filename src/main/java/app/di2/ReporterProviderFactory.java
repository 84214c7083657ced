/*
 * Exposes createReporter as a Dagger Factory. create binds a module, and get forwards to the
 * static provideReporter. Unlike the cache and store factories, callers of either path get a newly
 * built CalculatorProvider, not a shared one.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import provider.CalculatorProvider;

public final class ReporterProviderFactory implements Factory<CalculatorProvider> {
    private final AppModule module;

    /**
     * The module is stored as given, so every get on this factory calls the same module.
     */
    public ReporterProviderFactory(AppModule module) {
        this.module = module;
    }

    public static ReporterProviderFactory create(AppModule module) {

        return new ReporterProviderFactory(module);
    }

    /**
     * Each call makes the module build a fresh CalculatorProvider, which is then passed through
     * Preconditions.checkNotNull and cast.
     */
    public static CalculatorProvider provideReporter(AppModule instance) {
        return (CalculatorProvider) Preconditions.checkNotNull(instance.createReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CalculatorProvider get() {
        return provideReporter(this.module);
    }
}
