package poe.graphql

import com.apollographql.apollo3.api.u0_2

data class ChatData(val chat: ChatWithLastMessage) : u0_2 {
    /**
     * This prints as Data(chat=...) instead of the default form that uses the class name.
     */
    override fun toString(): String = "Data(chat=$chat)"
}
