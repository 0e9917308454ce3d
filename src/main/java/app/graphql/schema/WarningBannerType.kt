package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum WarningBannerType; values the server adds later read as UNKNOWN__.
 */
enum class WarningBannerType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("WarningBannerType", listOf())

        fun safeValueOf(rawValue: String): WarningBannerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
