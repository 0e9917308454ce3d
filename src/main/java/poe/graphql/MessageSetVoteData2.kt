/*
 * Holds the voted message's node data; toString prints it as MessageSetVote(...).
 */
package poe.graphql

data class MessageSetVoteData2(
    val message: MessageNodeData,
) {
    override fun toString(): String = "MessageSetVote(message=$message)"
}
