/*
 * Constants for the PurchaseType server enum, each holding its wire text in rawValue, with
 * safeValueOf for the reverse lookup.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum PurchaseType; values the server adds later read as UNKNOWN__.
 */
enum class PurchaseType(val rawValue: String) {
    ADMISSION_PASS("ADMISSION_PASS"),
    ANDROID("ANDROID"),
    FREE("FREE"),
    GOOGLE_PLAY("GOOGLE_PLAY"),
    IOS("IOS"),
    /**
     * A real server value, distinct from the fallback UNKNOWN__: safeValueOf("UNKNOWN") returns
     * this entry, not UNKNOWN__.
     */
    UNKNOWN("UNKNOWN"),
    WEB("WEB"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("PurchaseType", listOf("ADMISSION_PASS", "ANDROID", "FREE", "GOOGLE_PLAY", "IOS", "UNKNOWN", "WEB"))

        fun safeValueOf(rawValue: String): PurchaseType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
