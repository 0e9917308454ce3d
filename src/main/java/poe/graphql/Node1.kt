/*
 * Message node holding a type name, an id and the parsed message fragment.
 */
package poe.graphql

data class Node1(
    val typename: String, val id: String,
    val messageFragment: app.chat.MessageFragment,
) {
    override fun toString(): String = "Node1(__typename=$typename, id=$id, messageFragment=$messageFragment)"
}
