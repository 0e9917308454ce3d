/*
 * A plain holder pairing a chat id string with one boolean flag, isContextOptimizationOn.
 */
package poe.graphql

data class ChatInfo(
    val id: String,
    val isContextOptimizationOn: Boolean,
)
