/*
 * Pairs an edge id with its node; toString labels the object Message.
 */
package poe.graphql

data class MessageEdge(
        val id: String,
        val node: ChatMemberNode
) {
    override fun toString(): String {
        return "Message(id=$id, node=$node)"
    }
}
