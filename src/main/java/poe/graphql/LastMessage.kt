/*
 * Carries a message's type name, ids and its MessageFragment selection.
 */
package poe.graphql

import app.chat.MessageFragment

data class LastMessage(
        val __typename: String,
        val id: String,
        val messageId: Long,
        val messageFragment: MessageFragment
)
