package poe.graphql

/**
 * Two values are equal only when both id and messagesConnection match.
 */
class ChatWithMessages(val id: String, val messagesConnection: MessagesConnection3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatWithMessages) return false
        if (id != other.id) return false
        if (messagesConnection != other.messagesConnection) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * hash(id) + hash(messagesConnection), over the same fields equals
        // checks.
        var result = id.hashCode()
        result = 31 * result + messagesConnection.hashCode()
        return result
    }

    override fun toString(): String {
        return "Chat(id=$id, messagesConnection=$messagesConnection)"
    }
}
