/*
 * Reads one flag off the chosen schema; the schema carries the answer itself, so nothing is
 * computed here.
 */
package app.torrera.usecase;

import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema;

public final class TorreraRiskUseCase {
    /**
     * Whether the schema alone gives a risk of febrile neutropenia higher than 20%; otherwise the
     * patient's factors decide.
     */
    public final boolean execute(RiskSchema schema) {
        return schema.getHigherThanTwenty();
    }
}
