/*
 * A message record with its type name, id and message fragment; toString labels it "Message".
 */
package poe.graphql

import app.chat.MessageFragment

data class Message2(
    val __typename: String,
    val id: String,
    val messageFragment: MessageFragment
) {
    override fun toString(): String =
        "Message(__typename=$__typename, id=$id, messageFragment=$messageFragment)"
}
