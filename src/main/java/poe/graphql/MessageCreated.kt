/*
 * Holds a created message: its typename, id, chat and message fragment.
 */
package poe.graphql

import app.chat.MessageFragment

data class MessageCreated(
    val __typename: String,
    val id: String,
    val chat: ChatWithMessages2,
    val messageFragment: MessageFragment,
)
