package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum MessageRole; values the server adds later read as UNKNOWN__.
 */
enum class MessageRole(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MessageRole", listOf())

        fun safeValueOf(rawValue: String): MessageRole = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
