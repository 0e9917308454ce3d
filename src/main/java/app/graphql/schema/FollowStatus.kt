package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum FollowStatus; values the server adds later read as UNKNOWN__.
 */
enum class FollowStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("FollowStatus", listOf("success"))

        fun safeValueOf(rawValue: String): FollowStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
