/*
 * Three execute overloads are chosen by the argument's static type. Each rejects null at once and
 * wraps one calculation with createSingle: FormData goes to StageResolver.resolve, MipiData to
 * MipiRiskCalculator.calculate and NortavelData to the local riskOf.
 */
package usecase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import app.base.SingleUseCase;

import app.nortavel.model.NortavelData;
import app.nortavel.model.RiskLevel;
import app.stage.StageResolver;

import mipi.model.MipiData;
import mipi.model.MipiResult;

import model.FormData;
import model.Result;

import riskscore.MipiRiskCalculator;

/**
 * Runs the rule of the calculator whose answers it is given: Durie-Salmon staging, MIPI or the
 * Nortavel risk.
 */
public class CalculateUseCase extends SingleUseCase {

    public Single<Result> execute(FormData formData) {
        Intrinsics.checkNotNullParameter(formData, "formData");
        return createSingle(() -> StageResolver.INSTANCE.resolve(formData));
    }

    public Single<MipiResult> execute(MipiData mipiData) {
        Intrinsics.checkNotNullParameter(mipiData, "mipiData");
        return createSingle(() -> MipiRiskCalculator.INSTANCE.calculate(mipiData));
    }

    /**
     * Unlike the other two overloads, this one returns the bare RiskLevel rather than a result
     * object.
     */
    public Single<RiskLevel> execute(NortavelData nortavelData) {
        Intrinsics.checkNotNullParameter(nortavelData, "nortavelData");
        return createSingle(() -> riskOf(nortavelData));
    }

    /**
     * Each answer OPTION_2 (value 1) is a factor present: 0-1 factors LOW, 2 MEDIUM, 3 or more HIGH.
     */
    private static RiskLevel riskOf(NortavelData data) {
        // Example: age and LDH answered OPTION_2 and the other three OPTION_1 give factors 2, so
        // MEDIUM; four or five factors all give HIGH.
        int factors = data.getAge().getValue() + data.getNodeCount().getValue() + data.getLymphomaAdvancement().getValue()
                + data.getHemoglobinConcentration().getValue() + data.getLdhActivity().getValue();
        return factors <= 1 ? RiskLevel.LOW : factors == 2 ? RiskLevel.MEDIUM : RiskLevel.HIGH;
    }
}
