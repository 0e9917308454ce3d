/*
 * Immutable fragment data for a message: a string id, a numeric messageId, and lists of suggested
 * reply strings, recommended bots and followup actions, with a toString built by plain
 * concatenation.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment
import y5.KRAZ.OHcAk

data class LastMessageFragment(
    val id: String,
    val messageId: Long,
    val suggestedReplies: List<String>,
    val recommendedBots: List<RecommendedBot>,
    val followupActions: List<FollowupAction>
) : Fragment.Data {

    // The closing text is kept in an obfuscated constant
    override fun toString(): String =
        "LastMessageFragment(id=" + id + ", messageId=" + messageId + ", suggestedReplies=" + suggestedReplies +
            ", recommendedBots=" + recommendedBots + ", followupActions=" + followupActions + OHcAk.peeE
}
