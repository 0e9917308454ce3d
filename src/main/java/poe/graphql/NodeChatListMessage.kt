/*
 * Holds a message node with its ChatListMessageFragment. toString labels it Node1 rather than by
 * the class name.
 */
package poe.graphql

import app.chat.ChatListMessageFragment

data class NodeChatListMessage(
    val typename: String,
    val id: String,
    val chatListMessageFragment: ChatListMessageFragment,
) {
    override fun toString(): String =
        "Node1(__typename=$typename, id=$id, chatListMessageFragment=$chatListMessageFragment)"
}
