/*
 * Holds the VoteType values as constants carrying their server strings; type describes the six
 * known values to Apollo and safeValueOf turns received text into an entry.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.EnumType

/**
 * Server enum VoteType; values the server adds later read as UNKNOWN__.
 */
enum class VoteType(val rawValue: String) {
    downvote("downvote"),
    downvote_inaccurate("downvote_inaccurate"),
    downvote_offensive("downvote_offensive"),
    downvote_other("downvote_other"),
    downvote_unhelpful("downvote_unhelpful"),
    upvote("upvote"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("VoteType", listOf("downvote", "downvote_inaccurate", "downvote_offensive", "downvote_other", "downvote_unhelpful", "upvote"))

        /**
         * Whole-string match, so "downvote_x" does not fall back to downvote; it returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VoteType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
