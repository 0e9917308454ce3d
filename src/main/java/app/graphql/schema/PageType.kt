/*
 * Turns PageType strings into constants and back: each entry stores its server text in rawValue,
 * and safeValueOf finds the entry whose rawValue equals a given string.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum PageType; values the server adds later read as UNKNOWN__.
 */
enum class PageType(val rawValue: String) {
    bot_profile("bot_profile"),
    chat_settings("chat_settings"),
    landing_page("landing_page"),
    profile("profile"),
    your_bots("your_bots"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("PageType", listOf("bot_profile", "chat_settings", "landing_page", "profile", "your_bots"))

        /**
         * Case matters: "Profile" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
