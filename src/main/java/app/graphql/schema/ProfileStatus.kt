package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ProfileStatus; values the server adds later read as UNKNOWN__.
 */
enum class ProfileStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ProfileStatus", listOf())

        fun safeValueOf(rawValue: String): ProfileStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
