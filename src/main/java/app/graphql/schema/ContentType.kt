package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ContentType; values the server adds later read as UNKNOWN__.
 */
enum class ContentType(val rawValue: String) {
    text_markdown("text_markdown"),
    text_plain("text_plain"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ContentType", listOf("text_markdown", "text_plain"))

        fun safeValueOf(rawValue: String): ContentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
