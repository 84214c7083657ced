/*
 * Supplies a fixed list of chemotherapy schemas, each with its febrile neutropenia risk flag.
 */
package pl.droidsonroids.hematoonkologia.domain

import pl.droidsonroids.hematoonkologia.domain.model.RiskSchema

class RiskSchemaProvider {

    /**
     * Builds a new read-only list on every call, with the entries always in this order.
     */
    fun getSchemas(): List<RiskSchema> = listOf(
        RiskSchema("TAC – rak piersi", true),
        RiskSchema("AC → docetaksel – rak piersi", false),
        RiskSchema("DHAP – chłoniaki", true),
        RiskSchema("ESHAP – chłoniaki", true),
        RiskSchema("R-CHOP-21 – chłoniaki", false),
        RiskSchema("ACE – rak drobnokomórkowy płuca", true),
        RiskSchema("Topotekan – rak drobnokomórkowy płuca", true),
        RiskSchema("Karboplatyna + etopozyd – rak drobnokomórkowy płuca", false),
        RiskSchema("MAID – mięsaki", true),
        RiskSchema("VeIP – nowotwory zarodkowe", true),
        RiskSchema("MVAC w dawkach intensywnych – rak urotelialny", true),
        RiskSchema("Cisplatyna + paklitaksel – niedrobnokomórkowy rak płuca", false)
    )
}
