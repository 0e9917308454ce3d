/*
 * Holds the message fragment of a cancel result, which may be null.
 */
package poe.graphql

data class MessageCancel(
    val message: MessageFragment?,
)
