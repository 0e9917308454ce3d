/*
 * Holds a chat-list chat node: typename, ids, its messages connection and the shared
 * ChatListChatFragment fields. toString prints it as Node.
 */
package poe.graphql

import app.chat.ChatListChatFragment

data class Node3(
    val typename: String,
    val id: String,
    val chatId: Long,
    val messagesConnection: MessagesConnection2,
    val chatListChatFragment: ChatListChatFragment,
) {
    override fun toString(): String =
        "Node(__typename=$typename, id=$id, chatId=$chatId, messagesConnection=$messagesConnection" +
            ", chatListChatFragment=$chatListChatFragment)"
}
