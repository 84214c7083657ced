/*
 * A Provider that returns a new Calculator on each get, so steps that share answers must share one
 * instance; create always returns the same factory.
 */
package app.router;

import calculator.Calculator;

import javax.inject.Provider;

/**
 * Makes the questionnaire's calculator, which holds the answers across its steps.
 */
public final class RouterFactory implements Provider<Calculator> {
    private static final RouterFactory INSTANCE = new RouterFactory();

    public static RouterFactory create() {
        return INSTANCE;
    }

    @Override
    public Calculator get() {
        return new Calculator();
    }
}
