package poe.graphql

class CreateChatPayload(val chat: Chat2) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateChatPayload) return false
        if (chat != other.chat) return false
        return true
    }

    override fun hashCode(): Int {
        return chat.hashCode()
    }

    override fun toString(): String {
        // This prints as CreateChat, not CreateChatPayload. Equality and hash rest on chat alone.
        return "CreateChat(chat=$chat)"
    }
}
