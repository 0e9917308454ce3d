/*
 * Mutation result holding the messageRemoveVote payload, typed as MessageBreakEdgeCreateData2.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

public data class MessageRemoveVoteData(
  public val messageRemoveVote: MessageBreakEdgeCreateData2
) : Mutation.Data {
  public override fun toString(): String = "Data(" + "messageRemoveVote=" + messageRemoveVote + ")"
}
