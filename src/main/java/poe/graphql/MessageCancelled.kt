/*
 * Holds a cancelled message's __typename and id, plus its MessageCancelledFragment fields.
 */
package poe.graphql

import app.chat.MessageCancelledFragment

data class MessageCancelled(
    val __typename: String,
    val id: String,
    val messageCancelledFragment: MessageCancelledFragment,
)
