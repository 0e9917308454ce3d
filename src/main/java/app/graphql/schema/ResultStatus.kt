package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ResultStatus; values the server adds later read as UNKNOWN__.
 */
enum class ResultStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ResultStatus", listOf("success"))

        fun safeValueOf(rawValue: String): ResultStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
