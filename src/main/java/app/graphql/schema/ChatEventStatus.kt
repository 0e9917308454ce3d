package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ChatEventStatus; values the server adds later read as UNKNOWN__.
 */
enum class ChatEventStatus(val rawValue: String) {
    mentioned_bot_does_not_exist("mentioned_bot_does_not_exist"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ChatEventStatus", listOf("mentioned_bot_does_not_exist", "success"))

        fun safeValueOf(rawValue: String): ChatEventStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
