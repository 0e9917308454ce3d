package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum BalanceTooltipType; values the server adds later read as UNKNOWN__.
 */
enum class BalanceTooltipType(val rawValue: String) {
    base("base"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("BalanceTooltipType", listOf("base"))

        fun safeValueOf(rawValue: String): BalanceTooltipType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
