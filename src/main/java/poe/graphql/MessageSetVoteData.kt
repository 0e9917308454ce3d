package poe.graphql

import com.apollographql.apollo3.api.k0_2
import strings.keys.StringKeys

data class MessageSetVoteData(
    val messageSetVote: MessageSetVoteData2
) : k0_2 {
    /**
     * The closing part of the text comes from StringKeys.VOTE_DATA_SUFFIX.
     */
    override fun toString(): String {
        return "Data(messageSetVote=$messageSetVote" + StringKeys.VOTE_DATA_SUFFIX
    }
}
