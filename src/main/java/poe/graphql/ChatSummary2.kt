package poe.graphql

class ChatSummary2(val id: String, val chatId: Long, val defaultBotObject: DefaultBotObject5) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSummary2) return false
        if (id != other.id) return false
        if (chatId != other.chatId) return false
        if (defaultBotObject != other.defaultBotObject) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds id, chatId and defaultBotObject in the order equals checks them: (h(id) *
        // 31 + h(chatId)) * 31 + h(defaultBotObject).
        var hash = id.hashCode()
        hash = 31 * hash + chatId.hashCode()
        hash = 31 * hash + defaultBotObject.hashCode()
        return hash
    }

    override fun toString(): String {
        // This prints as Chat, not ChatSummary2.
        return "Chat(id=$id, chatId=$chatId, defaultBotObject=$defaultBotObject)"
    }
}
