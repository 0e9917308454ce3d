/*
 * Holds a chat-added GraphQL payload: its type name, id and the chat's fragment data.
 */
package poe.graphql

import app.chat.ChatInfo

data class ChatAddedData(
    val __typename: String,
    val id: String,
    val chatFragment: ChatInfo,
) {
    override fun toString(): String =
        "ChatAdded(__typename=$__typename, id=$id, chatFragment=$chatFragment)"
}
