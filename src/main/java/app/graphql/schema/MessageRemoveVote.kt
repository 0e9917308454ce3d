/*
 * Constants for the server enum MessageRemoveVote, each with its wire string in rawValue;
 * safeValueOf turns a received string into one of the four entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum MessageRemoveVote; values the server adds later read as UNKNOWN__.
 */
enum class MessageRemoveVote(val rawValue: String) {
    add_email("add_email"),
    add_phone_number("add_phone_number"),
    update_phone_number("update_phone_number"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MessageRemoveVote", listOf("add_email", "add_phone_number", "update_phone_number"))

        /**
         * Comparison is exact, so "Add_email" maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MessageRemoveVote = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
