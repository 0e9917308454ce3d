package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ChatNotice; values the server adds later read as UNKNOWN__.
 */
enum class ChatNotice(val rawValue: String) {
    message_like("message_like"),
    message_send("message_send"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ChatNotice", listOf("message_like", "message_send"))

        fun safeValueOf(rawValue: String): ChatNotice = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
