/*
 * Exposes an IPI risk calculation as a Single. calculateRisk captures the IpiData in a
 * DataSupplier and passes it to the inherited createSingle. The supplier's invoke hands that
 * captured data to IpiRiskCalculator.INSTANCE and returns the RiskLevel it yields.
 */
package app.usecase;

import app.base.SingleUseCase;
import app.ipi.calculator.IpiRiskCalculator;
import app.ipi.model.IpiData;
import app.ipi.model.RiskLevel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

public class SyrizoDataUseCase extends SingleUseCase {
    /**
     * The result comes from IpiRiskCalculator on the given IpiData; no SyrizoData is read here.
     */
    public Single calculateRisk(final IpiData argument) {
        // Rejects null before capture, so the supplier built here always holds a non-null
        // argument.
        Intrinsics.checkNotNullParameter(argument, "argument");
        DataSupplier supplier = new DataSupplier(argument);
        return createSingle(supplier);
    }

    static final class DataSupplier extends Lambda implements Function0 {
        final IpiData argument;

        DataSupplier(IpiData argument) {
            super(0);
            this.argument = argument;
        }

        @Override
        public final RiskLevel invoke() {
            // Uses the IpiData fixed at construction each time this supplier is invoked.
            return IpiRiskCalculator.INSTANCE.calculateRisk(argument);
        }
    }
}
