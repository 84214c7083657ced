package app.usecase;

import app.base.SingleUseCase;
import app.ipi.calculator.IpiRiskCalculator;
import app.ipi.model.IpiData;
import app.ipi.model.RiskLevel;

import G2.a_2;

import H2.k_2;
import H2.l_2;

import U1.v_2;

public class SyrizoDataUseCase extends SingleUseCase {
    /**
     * The result comes from IpiRiskCalculator on the given IpiData; no SyrizoData is read here.
     */
    public v_2 fetchData(final IpiData argument) {
        k_2.f(argument, "argument");
        DataSupplier supplier = new DataSupplier(argument);
        return createSingle(supplier);
    }

    static final class DataSupplier extends l_2 implements a_2 {
        final IpiData argument;

        DataSupplier(IpiData argument) {
            super(0);
            this.argument = argument;
        }

        /**
         * Recomputes the risk for the captured argument on each call.
         */
        @Override
        public final RiskLevel b() {
            return IpiRiskCalculator.INSTANCE.calculateRisk(argument);
        }
    }
}
