/*
 * Wraps one message node that carries the message fragment fields.
 */
package poe.graphql

data class Message(
    val node: NodeWithMessageFragment,
)
