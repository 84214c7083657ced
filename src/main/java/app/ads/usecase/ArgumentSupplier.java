package app.ads.usecase;

import kotlin.jvm.internal.Lambda;

import calculation.EutosCalculator;

import app.brinorex.model.BrinorexData;

import app.brinorex.model.BrinorexResult;

/**
 * Every call to b runs the calculation again on the captured data. No result is cached.
 */
final class ArgumentSupplier extends Lambda implements G2.a_2 {
    final BrinorexData argument;

    ArgumentSupplier(BrinorexData argument) {
        this.argument = argument;
        super(0);
    }

    @Override
    public final BrinorexResult b() {
        return EutosCalculator.INSTANCE.calculate(this.argument);
    }
}
