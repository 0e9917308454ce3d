package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum Status2, a chat title change's outcome (SetChatTitleResult); values the server adds
 * later read as UNKNOWN__.
 */
enum class Status2(val rawValue: String) {
    SUCCESS("success"),
    NETWORK_ERROR("network_error"),
    NAME_TOO_LONG("name_too_long"),
    FAILED_TO_UPDATE("failure"),
    OTHER_ERROR("other_error"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("Status2", listOf("success", "network_error", "name_too_long", "failure", "other_error"))

        fun safeValueOf(rawValue: String): Status2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
