package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum BotStateScalar; values the server adds later read as UNKNOWN__.
 */
enum class BotStateScalar(val rawValue: String) {
    accepted("accepted"),
    dismissed("dismissed"),
    seen("seen"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("BotStateScalar", listOf("accepted", "dismissed", "seen"))

        fun safeValueOf(rawValue: String): BotStateScalar = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
