/*
 * Holds a message's point info: its type name, its id, and the MessagePointInfoFragment read from
 * the same object.
 */
package poe.graphql

import app.chat.MessagePointInfoFragment

data class MessagePointInfo2(
    val __typename: String,
    val id: String,
    val messagePointInfoFragment: MessagePointInfoFragment,
) {
    override fun toString() =
        "MessagePointInfo(__typename=${__typename}, id=$id, messagePointInfoFragment=$messagePointInfoFragment)"
}
