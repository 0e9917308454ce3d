package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatListUpdated

class ClearPagingOnUserChange(
    private val viewModel: ChatHistoryViewModel,
) {
    suspend fun invokeSuspend(chatListUpdated: ChatListUpdated) {
        // The chat pager is invalidated only on an id match; the all-chats pager always is.
        if (chatListUpdated.botId == viewModel.chatId) {
            viewModel.chatPager?.factory?.invalidate()
        }
        viewModel.allChatsPager.factory.invalidate()
    }
}
