/*
 * Holds one bot message, wrapped under node as a Node22 value.
 */
package poe.graphql

data class BotMessage(
    val node: Node22,
)
