/*
 * Constants for SetDefaultBotStatus, whose wire strings are upper case; each entry keeps its
 * string in rawValue and safeValueOf looks one up by it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum SetDefaultBotStatus; values the server adds later read as UNKNOWN__.
 */
enum class SetDefaultBotStatus(val rawValue: String) {
    SET_DEFAULT_BOT_ALREADY_EXIST("SET_DEFAULT_BOT_ALREADY_EXIST"),
    SET_DEFAULT_BOT_SUCCESS("SET_DEFAULT_BOT_SUCCESS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("SetDefaultBotStatus", listOf("SET_DEFAULT_BOT_ALREADY_EXIST", "SET_DEFAULT_BOT_SUCCESS"))

        /**
         * Lowercase input such as "set_default_bot_success" does not match and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SetDefaultBotStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
