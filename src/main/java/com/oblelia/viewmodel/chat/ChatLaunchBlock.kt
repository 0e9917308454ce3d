package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatModel

internal suspend fun ChatViewModel.launchChatBlock(chatModel: ChatModel) {
    // Thin wrapper; all refresh behaviour lives in onChatUpdated.
    onChatUpdated(chatModel)
}
