package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum Status2; values the server adds later read as UNKNOWN__.
 */
enum class Status2(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("Status2", listOf())

        fun safeValueOf(rawValue: String): Status2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
