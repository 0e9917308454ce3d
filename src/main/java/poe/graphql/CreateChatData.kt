package poe.graphql

import com.apollographql.apollo3.api.Operation

class CreateChatData(val createChat: CreateChatPayload): com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateChatData) return false
        if (createChat != other.createChat) return false
        return true
    }

    override fun hashCode(): Int {
        // CreateChatPayload hashes only chat, so this equals createChat.hashCode() and agrees with
        // equals.
        return createChat.chat.hashCode()
    }

    override fun toString(): String {
        return "Data(createChat=$createChat)"
    }
}
