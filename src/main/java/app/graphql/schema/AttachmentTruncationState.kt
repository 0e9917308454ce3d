package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum AttachmentTruncationState; values the server adds later read as UNKNOWN__.
 */
enum class AttachmentTruncationState(val rawValue: String) {
    truncated("truncated"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("AttachmentTruncationState", listOf("truncated"))

        fun safeValueOf(rawValue: String): AttachmentTruncationState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
