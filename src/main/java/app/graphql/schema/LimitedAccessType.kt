package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum LimitedAccessType; values the server adds later read as UNKNOWN__.
 */
enum class LimitedAccessType(val rawValue: String) {
    chat_reasoning("chat_reasoning"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("LimitedAccessType", listOf("chat_reasoning"))

        fun safeValueOf(rawValue: String): LimitedAccessType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
