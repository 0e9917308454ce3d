package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ExploreSearchType; values the server adds later read as UNKNOWN__.
 */
enum class ExploreSearchType(val rawValue: String) {
    bot("bot"),
    user("user"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ExploreSearchType", listOf("bot", "user"))

        fun safeValueOf(rawValue: String): ExploreSearchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
