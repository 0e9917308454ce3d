/*
 * Apollo mutation data wrapping the messageSetVote result, and toString takes its closing text
 * from StringKeys.VOTE_DATA_SUFFIX.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation
import strings.keys.StringKeys

data class MessageSetVoteData(
    val messageSetVote: MessageSetVoteData2
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String {
        return "Data(messageSetVote=$messageSetVote" + StringKeys.VOTE_DATA_SUFFIX
    }
}
