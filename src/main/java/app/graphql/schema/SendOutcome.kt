package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum SendOutcome; values the server adds later read as UNKNOWN__.
 */
enum class SendOutcome(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("SendOutcome", listOf("success"))

        fun safeValueOf(rawValue: String): SendOutcome = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
