/*
 * Constants for the StatusCode server enum, which mixes upper-case and lower-case wire strings;
 * each entry's rawValue equals its name, type lists all sixteen known values for Apollo, and
 * safeValueOf resolves a received string to an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum StatusCode; values the server adds later read as UNKNOWN__.
 */
enum class StatusCode(val rawValue: String) {
    CHALLENGE_LOCKED("CHALLENGE_LOCKED"),
    CLIENT_ERROR("CLIENT_ERROR"),
    CODE_EXPIRED("CODE_EXPIRED"),
    CONFLICT("CONFLICT"),
    DECLINED_BIRTHDATE("DECLINED_BIRTHDATE"),
    DECLINED_CONSENT("DECLINED_CONSENT"),
    EXISTING_USER("EXISTING_USER"),
    MISSING_VERIFIED_PHONEBOOK("MISSING_VERIFIED_PHONEBOOK"),
    NEW_USER("NEW_USER"),
    PHONE_NUMBER("PHONE_NUMBER"),
    SERVER_ERROR("SERVER_ERROR"),
    agreement_acceptance_incomplete("agreement_acceptance_incomplete"),
    birthday_not_found("birthday_not_found"),
    recently_verified_email_not_found("recently_verified_email_not_found"),
    /**
     * Matching is whole-string, so "success_signup" never resolves to this entry.
     */
    success("success"),
    success_signup("success_signup"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("StatusCode", listOf("CHALLENGE_LOCKED", "CLIENT_ERROR", "CODE_EXPIRED", "CONFLICT", "DECLINED_BIRTHDATE", "DECLINED_CONSENT", "EXISTING_USER", "MISSING_VERIFIED_PHONEBOOK", "NEW_USER", "PHONE_NUMBER", "SERVER_ERROR", "agreement_acceptance_incomplete", "birthday_not_found", "recently_verified_email_not_found", "success", "success_signup"))

        /**
         * Because casing differs across entries, "SUCCESS" returns UNKNOWN__ while "success"
         * returns success, and "new_user" returns UNKNOWN__ while "NEW_USER" returns NEW_USER.
         */
        fun safeValueOf(rawValue: String): StatusCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
