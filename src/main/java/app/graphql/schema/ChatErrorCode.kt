/*
 * Maps the server's chat error code strings to constants whose rawValue equals their name.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ChatErrorCode; values the server adds later read as UNKNOWN__.
 */
enum class ChatErrorCode(val rawValue: String) {
    chat_settings_new_chat_button("chat_settings_new_chat_button"),
    home_page_input("home_page_input"),
    plus_new_chat_button("plus_new_chat_button"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * type names the three server values and leaves out UNKNOWN__.
         */
        @JvmField
        val type: EnumType = EnumType("ChatErrorCode", listOf("chat_settings_new_chat_button", "home_page_input", "plus_new_chat_button"))

        /**
         * The match is exact and case-sensitive: "home_page_input" returns home_page_input.
         */
        fun safeValueOf(rawValue: String): ChatErrorCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
