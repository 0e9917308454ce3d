/*
 * Lists the ObjectComponentType values as constants with their server strings, describes them to
 * Apollo through type, and resolves received strings with safeValueOf.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum ObjectComponentType; values the server adds later read as UNKNOWN__.
 */
enum class ObjectComponentType(val rawValue: String) {
    bot_list_item("bot_list_item"),
    in_chat_bot_list_item("in_chat_bot_list_item"),
    user_profile_list_item("user_profile_list_item"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("ObjectComponentType", listOf("bot_list_item", "in_chat_bot_list_item", "user_profile_list_item"))

        /**
         * Linear search over the four entries; a string equal to "UNKNOWN__" matches that entry
         * directly.
         */
        fun safeValueOf(rawValue: String): ObjectComponentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
