/*
 * Pairs a GraphQL type name with the fragment data of a bot that is a chat member.
 */
package poe.graphql

import app.chat.ChatMemberBotFragment
import app.config.DdyrWxKHoc

data class ChatMemberBotData(
    val __typename: String,
    val chatMemberBotFragment: ChatMemberBotFragment,
) {
    /**
     * The text starts with a DdyrWxKHoc constant, then appends both fields.
     */
    override fun toString(): String =
        DdyrWxKHoc.KUmqEGgxxOn + __typename + ", chatMemberBotFragment=" + chatMemberBotFragment + ")"
}
