package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum RetryResultStatus; values the server adds later read as UNKNOWN__.
 */
enum class RetryResultStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("RetryResultStatus", listOf())

        fun safeValueOf(rawValue: String): RetryResultStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
