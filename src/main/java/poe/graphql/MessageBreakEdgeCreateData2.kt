/*
 * Holds the message of a message break edge create result, which may be null.
 */
package poe.graphql

data class MessageBreakEdgeCreateData2(val message: Message?) {
    override fun toString(): String = "MessageBreakEdgeCreate(message=$message)"
}
