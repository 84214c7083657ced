package pl.droidsonroids.hematoonkologia.domain.model

/**
 * A chemotherapy schema and whether its risk of febrile neutropenia is higher than 20% (otherwise
 * it is 10-20%).
 */
data class RiskSchema(val name: String, val higherThanTwenty: Boolean)
