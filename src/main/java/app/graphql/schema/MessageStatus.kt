package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum MessageStatus; values the server adds later read as UNKNOWN__.
 */
enum class MessageStatus(val rawValue: String) {
    mentioned_bot_does_not_exist("mentioned_bot_does_not_exist"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("MessageStatus", listOf("mentioned_bot_does_not_exist", "success"))

        fun safeValueOf(rawValue: String): MessageStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
