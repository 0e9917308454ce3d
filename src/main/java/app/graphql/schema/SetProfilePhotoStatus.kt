package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum SetProfilePhotoStatus; values the server adds later read as UNKNOWN__.
 */
enum class SetProfilePhotoStatus(val rawValue: String) {
    success("success"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("SetProfilePhotoStatus", listOf("success"))

        fun safeValueOf(rawValue: String): SetProfilePhotoStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
