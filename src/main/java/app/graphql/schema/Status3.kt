/*
 * Holds the Status3 values as constants with their server strings in rawValue; type describes the
 * four known values to Apollo, and safeValueOf maps a string back.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum Status3; values the server adds later read as UNKNOWN__.
 */
enum class Status3(val rawValue: String) {
    exceed_name_change_limit("exceed_name_change_limit"),
    name_is_empty("name_is_empty"),
    name_not_valid("name_not_valid"),
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("Status3", listOf("exceed_name_change_limit", "name_is_empty", "name_not_valid", "success"))

        /**
         * Exact match only; "Success" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Status3 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
