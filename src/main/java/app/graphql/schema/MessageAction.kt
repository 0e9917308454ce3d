/*
 * Holds the MessageAction values as constants, each carrying its server string in rawValue;
 * safeValueOf converts a string back by scanning the entries.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum MessageAction; values the server adds later read as UNKNOWN__.
 */
enum class MessageAction(val rawValue: String) {
    animate("animate"),
    compare("compare"),
    resend("resend"),
    suggested_reply("suggested_reply"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The known-values list leaves out UNKNOWN__, so Apollo sees four values.
         */
        @JvmField
        val type: EnumType = EnumType("MessageAction", listOf("animate", "compare", "resend", "suggested_reply"))

        fun safeValueOf(rawValue: String): MessageAction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
