/*
 * Constants for the ObjectContainer server enum: rawValue keeps each wire string, type lists the
 * five known ones for Apollo, and safeValueOf maps text back to an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ObjectContainer; values the server adds later read as UNKNOWN__.
 */
enum class ObjectContainer(val rawValue: String) {
    central_column_suggested_bots("central_column_suggested_bots"),
    explore_search_results("explore_search_results"),
    in_chat_recommended_bots("in_chat_recommended_bots"),
    landing_page_suggested_bots("landing_page_suggested_bots"),
    your_bots_search_results("your_bots_search_results"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A value added as an entry above must also be added to this list, or Apollo's description
         * of the enum will lack it.
         */
        @JvmField
        val type: EnumType = EnumType("ObjectContainer", listOf("central_column_suggested_bots", "explore_search_results", "in_chat_recommended_bots", "landing_page_suggested_bots", "your_bots_search_results"))

        fun safeValueOf(rawValue: String): ObjectContainer = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
