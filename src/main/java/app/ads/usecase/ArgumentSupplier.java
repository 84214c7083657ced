package app.ads.usecase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import calculation.EutosCalculator;

import app.brinorex.model.BrinorexData;

import app.brinorex.model.BrinorexResult;

/**
 * Every call to invoke runs the calculation again on the captured data. No result is cached.
 */
final class ArgumentSupplier extends Lambda implements Function0 {
    final BrinorexData argument;

    ArgumentSupplier(BrinorexData argument) {
        super(0);
        this.argument = argument;
    }

    @Override
    public final BrinorexResult invoke() {
        return EutosCalculator.INSTANCE.calculate(this.argument);
    }
}
