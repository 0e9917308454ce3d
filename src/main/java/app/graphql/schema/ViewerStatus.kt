/*
 * Constants for the ViewerStatus server enum: each entry keeps its wire string in rawValue, type
 * lists the six known values for Apollo, and safeValueOf maps received text back to an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ViewerStatus; values the server adds later read as UNKNOWN__.
 */
enum class ViewerStatus(val rawValue: String) {
    handle_already_taken("handle_already_taken"),
    handle_invalid_characters("handle_invalid_characters"),
    handle_too_long("handle_too_long"),
    handle_too_short("handle_too_short"),
    success("success"),
    too_many_updates("too_many_updates"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ViewerStatus", listOf("handle_already_taken", "handle_invalid_characters", "handle_too_long", "handle_too_short", "success", "too_many_updates"))

        /**
         * Exact match over seven entries; "Success" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ViewerStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
