package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum DeletionState; values the server adds later read as UNKNOWN__.
 */
enum class DeletionState(val rawValue: String) {
    hard_deleted("hard_deleted"),
    not_deleted("not_deleted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("DeletionState", listOf("hard_deleted", "not_deleted"))

        fun safeValueOf(rawValue: String): DeletionState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
