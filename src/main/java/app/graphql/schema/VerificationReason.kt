package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum VerificationReason; values the server adds later read as UNKNOWN__.
 */
enum class VerificationReason(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("VerificationReason", listOf())

        fun safeValueOf(rawValue: String): VerificationReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
