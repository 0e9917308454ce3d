package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum BotStatusType; values the server adds later read as UNKNOWN__.
 */
enum class BotStatusType(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("BotStatusType", listOf("success"))

        fun safeValueOf(rawValue: String): BotStatusType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
