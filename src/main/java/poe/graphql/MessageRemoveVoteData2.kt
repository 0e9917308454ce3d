/*
 * Holds a single Message3, and toString labels it MessageRemoveVote.
 */
package poe.graphql

data class MessageRemoveVoteData2(val message: Message3) {
  override fun toString(): String =
    "MessageRemoveVote(message=$message)"
}
