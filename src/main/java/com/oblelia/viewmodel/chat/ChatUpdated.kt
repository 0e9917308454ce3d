/*
 * Pairs a chat model with the MessageList value that gives the reason its message list changed.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.repository.MessageList as MessageListUpdatedReason

data class ChatUpdated(
    val chat: ChatModel,
    val messageListUpdatedReason: MessageListUpdatedReason,
)
