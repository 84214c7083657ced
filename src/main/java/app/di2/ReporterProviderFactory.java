package app.di2;

import T1.b_2;

import provider.CalculatorProvider;

import u2.a_2;

public final class ReporterProviderFactory implements a_2 {
    private final AppModule module;

    public ReporterProviderFactory(AppModule module) {
        this.module = module;
    }

    public static ReporterProviderFactory create(AppModule module) {

        return new ReporterProviderFactory(module);
    }

    /**
     * Each call makes the module build a fresh CalculatorProvider, which is then passed through
     * b_2.c and cast.
     */
    public static CalculatorProvider provideReporter(AppModule instance) {
        return (CalculatorProvider) b_2.c(instance.createReporter());
    }

    @Override
    public CalculatorProvider get() {
        return provideReporter(this.module);
    }
}
