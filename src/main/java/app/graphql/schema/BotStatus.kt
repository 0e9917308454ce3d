package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum BotStatus; values the server adds later read as UNKNOWN__.
 */
enum class BotStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("BotStatus", listOf("success"))

        fun safeValueOf(rawValue: String): BotStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
