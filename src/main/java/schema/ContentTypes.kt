package schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ContentTypes (the kind of published content a chat is continued from). Its values
 * are named nowhere in the app: they arrive as text from the continue-chat link, so each is kept
 * under the raw value it came with.
 */
sealed class ContentTypes(val rawValue: String) {
    class UNKNOWN__(rawValue: String) : ContentTypes(rawValue)

    override fun equals(other: Any?): Boolean = other is ContentTypes && other.rawValue == rawValue

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = rawValue

    companion object {
        @JvmField
        val type: EnumType = EnumType("ContentTypes", emptyList())

        fun safeValueOf(rawValue: String): ContentTypes = UNKNOWN__(rawValue)
    }
}
