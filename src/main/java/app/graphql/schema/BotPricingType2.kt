package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum BotPricingType2; values the server adds later read as UNKNOWN__.
 */
enum class BotPricingType2(val rawValue: String) {
    flat("flat"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("BotPricingType2", listOf("flat"))

        fun safeValueOf(rawValue: String): BotPricingType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
