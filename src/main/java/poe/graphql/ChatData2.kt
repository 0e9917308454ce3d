/*
 * Holds one chat from a response: its type name, ids, default bot, and the ChatInfo fragment read
 * from the same object.
 */
package poe.graphql

import app.chat.ChatInfo

data class ChatData2(
    val __typename: String,
    val id: String,
    val chatId: Long,
    val defaultBotObject: DefaultBotObject4,
    val chatFragment: ChatInfo,
) {
    override fun toString() =
        "Chat(__typename=${__typename}, id=$id, chatId=$chatId, defaultBotObject=$defaultBotObject, chatFragment=$chatFragment)"
}
