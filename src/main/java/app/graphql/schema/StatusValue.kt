package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum StatusValue; values the server adds later read as UNKNOWN__.
 */
enum class StatusValue(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("StatusValue", listOf("success"))

        fun safeValueOf(rawValue: String): StatusValue = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
