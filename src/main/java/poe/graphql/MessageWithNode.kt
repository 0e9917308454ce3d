/*
 * Pairs a message edge's id with its node as a value. Both fields take part in equality and in the
 * 31-based hash, and toString prints the prefix Message.
 */
package poe.graphql

class MessageWithNode(val id: String, val node: NodeWithMessageFragment) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageWithNode) return false
        if (id != other.id) return false
        if (node != other.node) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + node.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(id=$id, node=$node)"
    }
}
