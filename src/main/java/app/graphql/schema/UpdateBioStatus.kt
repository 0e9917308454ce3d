package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum UpdateBioStatus; values the server adds later read as UNKNOWN__.
 */
enum class UpdateBioStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("UpdateBioStatus", listOf("success"))

        fun safeValueOf(rawValue: String): UpdateBioStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
