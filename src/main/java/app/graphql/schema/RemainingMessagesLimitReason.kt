/*
 * Maps RemainingMessagesLimitReason strings onto constants: rawValue holds each wire string, type
 * describes the two known ones to Apollo, and safeValueOf resolves received text.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum RemainingMessagesLimitReason; values the server adds later read as UNKNOWN__.
 */
enum class RemainingMessagesLimitReason(val rawValue: String) {
    monetized_bot_limit("monetized_bot_limit"),
    subscriber_only("subscriber_only"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("RemainingMessagesLimitReason", listOf("monetized_bot_limit", "subscriber_only"))

        /**
         * An exact rawValue match is required; anything else becomes UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): RemainingMessagesLimitReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
