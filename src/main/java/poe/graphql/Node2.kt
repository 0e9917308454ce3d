/*
 * Holds a node's type name, id and MessageFragment; toString prints the typename field as
 * __typename.
 */
package poe.graphql

import app.chat.MessageFragment

data class Node2(
        val typename: String,
        val id: String,
        val messageFragment: MessageFragment
) {
    override fun toString(): String {
        return "Node(__typename=$typename, id=$id, messageFragment=$messageFragment)"
    }
}
