/*
 * Pairs a chat's string id and numeric chatId with its DefaultBotObject3.
 */
package poe.graphql

data class ChatOfCode(
    val id: String,
    val chatId: Long,
    val defaultBotObject: DefaultBotObject3,
)
