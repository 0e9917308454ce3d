/*
 * Maps each chat item to updatedChatItem when its chatId equals chatItemId, and passes every other
 * item through unchanged.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel

internal class ChatItemReplacer(
    private val chatItemId: Long,
    private val updatedChatItem: ChatItemModel,
) : java.util.function.UnaryOperator<ChatItemModel> {
    override fun apply(chatItem: ChatItemModel): ChatItemModel {
        return if (chatItem.chatId == chatItemId) updatedChatItem else chatItem
    }
}
