/*
 * Holds one GfrData and computes its dose through DosageCalculator each time invoke runs, which
 * delays the work until a caller invokes it.
 */
package app.wrapper;

import dosage.DosageCalculator;

import kotlin.jvm.functions.Function0;

import gfr2.GfrData;
import gfr2.GfrResult;

import kotlin.jvm.internal.Lambda;

final class ArgumentProvider extends Lambda implements Function0 {

    ArgumentProvider(GfrData argument) {
        super(0);
        this.argument = argument;
    }

    @Override
    public final GfrResult invoke() {
        DosageCalculator dosageCalculator = DosageCalculator.INSTANCE;
        return dosageCalculator.calculateDose(argument);
    }

    final GfrData argument;
}
