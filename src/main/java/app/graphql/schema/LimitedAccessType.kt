package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum LimitedAccessType; values the server adds later read as UNKNOWN__.
 */
enum class LimitedAccessType(val rawValue: String) {
    no_limit("no_limit"),
    chat_reasoning("chat_reasoning"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("LimitedAccessType", listOf("no_limit", "chat_reasoning"))

        fun safeValueOf(rawValue: String): LimitedAccessType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
