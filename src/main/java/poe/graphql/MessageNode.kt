/*
 * A connection node for a message; it has the same fields as Message2 but toString prints "Node".
 */
package poe.graphql

import app.chat.MessageFragment

data class MessageNode(
    val __typename: String,
    val id: String,
    val messageFragment: MessageFragment
) {
    override fun toString(): String =
        "Node(__typename=$__typename, id=$id, messageFragment=$messageFragment)"
}
