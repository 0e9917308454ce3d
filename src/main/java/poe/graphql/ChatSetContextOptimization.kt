/*
 * Wraps the chat returned by a response; chat is null when the response carries none.
 */
package poe.graphql

data class ChatSetContextOptimization(
    val chat: ChatInfo?,
)
