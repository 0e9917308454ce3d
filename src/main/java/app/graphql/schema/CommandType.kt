package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum CommandType; values the server adds later read as UNKNOWN__.
 */
enum class CommandType(val rawValue: String) {
    compare("compare"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CommandType", listOf("compare"))

        fun safeValueOf(rawValue: String): CommandType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
