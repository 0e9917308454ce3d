/*
 * Holds a chat's typename, ids and ChatInfo fields.
 */
package poe.graphql

import app.chat.ChatInfo
import strings.pool.StringPool

data class Chat2(
    val typename: String,
    val id: String,
    val chatId: Long,
    val chatFragment: ChatInfo,
) {
    /**
     * The text after chatFragment comes from StringPool.CHAT_SUFFIX.
     */
    override fun toString(): String =
        "Chat(__typename=$typename, id=$id, chatId=$chatId, chatFragment=$chatFragment" + StringPool.CHAT_SUFFIX
}
