package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum AccountStatus; values the server adds later read as UNKNOWN__.
 */
enum class AccountStatus(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("AccountStatus", listOf())

        fun safeValueOf(rawValue: String): AccountStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
