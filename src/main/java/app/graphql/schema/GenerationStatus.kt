/*
 * Turns GenerationStatus strings from the server into constants: each entry keeps its wire text in
 * rawValue, type describes the enum to Apollo by name and value list, and safeValueOf maps a
 * received string back to an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum GenerationStatus; values the server adds later read as UNKNOWN__.
 */
enum class GenerationStatus(val rawValue: String) {
    cancelled("cancelled"),
    complete("complete"),
    error("error"),
    error_file_decode("error_file_decode"),
    error_llm("error_llm"),
    error_user_message_too_long("error_user_message_too_long"),
    incomplete("incomplete"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("GenerationStatus", listOf("cancelled", "complete", "error", "error_file_decode", "error_llm", "error_user_message_too_long", "incomplete"))

        /**
         * Matching is exact and case-sensitive, so "Complete" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): GenerationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
