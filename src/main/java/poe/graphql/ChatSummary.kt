/*
 * Holds a chat's ids and its title, which may be null.
 */
package poe.graphql

data class ChatSummary(
    val id: String,
    val chatId: Long,
    val title: String?,
) {
    override fun toString() = "Chat(id=$id, chatId=$chatId, title=$title)"
}
