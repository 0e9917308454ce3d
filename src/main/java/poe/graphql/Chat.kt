/*
 * Holds a chat's string id, numeric chat id and default bot object.
 */
package poe.graphql

data class Chat(
    val id: String,
    val chatId: Long,
    val defaultBotObject: DefaultBotObject2,
)
