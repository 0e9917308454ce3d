/*
 * Constants for the SourceType server enum, which MessageSource takes as its sourceType; each
 * entry stores its wire string in rawValue, type lists the six known values for Apollo, and
 * safeValueOf resolves text back to an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum SourceType; values the server adds later read as UNKNOWN__.
 */
enum class SourceType(val rawValue: String) {
    chat_input("chat_input"),
    continue_conversation("continue_conversation"),
    conversation_starter("conversation_starter"),
    quora_ask_new_question_interaction("quora_ask_new_question_interaction"),
    quora_machine_answer_interaction("quora_machine_answer_interaction"),
    resend_followup("resend_followup"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("SourceType", listOf("chat_input", "continue_conversation", "conversation_starter", "quora_ask_new_question_interaction", "quora_machine_answer_interaction", "resend_followup"))

        /**
         * Unmatched text, including differently cased text, gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
