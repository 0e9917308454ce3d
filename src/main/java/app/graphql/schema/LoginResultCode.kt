/*
 * Maps LoginResultCode strings from the server onto constants whose rawValue equals the entry
 * name, with type naming the three known values for Apollo and safeValueOf doing the reverse
 * lookup.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum LoginResultCode; values the server adds later read as UNKNOWN__.
 */
enum class LoginResultCode(val rawValue: String) {
    success("success"),
    user_with_confirmed_email_not_found("user_with_confirmed_email_not_found"),
    user_with_confirmed_phone_number_not_found("user_with_confirmed_phone_number_not_found"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("LoginResultCode", listOf("success", "user_with_confirmed_email_not_found", "user_with_confirmed_phone_number_not_found"))

        /**
         * Scans values() in order and, unlike valueOf, returns UNKNOWN__ for an unmatched string
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): LoginResultCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
