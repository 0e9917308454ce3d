package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum PhoneNumberStatus; values the server adds later read as UNKNOWN__.
 */
enum class PhoneNumberStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("PhoneNumberStatus", listOf("success"))

        fun safeValueOf(rawValue: String): PhoneNumberStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
