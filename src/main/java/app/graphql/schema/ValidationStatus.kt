/*
 * Maps ValidationStatus strings to constants with their wire text in rawValue, described to Apollo
 * by type and resolved from text by safeValueOf.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ValidationStatus; values the server adds later read as UNKNOWN__.
 */
enum class ValidationStatus(val rawValue: String) {
    cannot_be_empty("cannot_be_empty"),
    no_access("no_access"),
    success("success"),
    too_long("too_long"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ValidationStatus", listOf("cannot_be_empty", "no_access", "success", "too_long"))

        /**
         * Case-sensitive; "TOO_LONG" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ValidationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
