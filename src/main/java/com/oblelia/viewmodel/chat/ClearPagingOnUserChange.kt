/*
 * On each chat list update, invalidates paging sources so the lists reload. The open chat's pager
 * is invalidated only when the update's botId equals the view model's chatId, and the all-chats
 * pager every time.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.ChatListUpdated
import kotlinx.coroutines.flow.FlowCollector

class ClearPagingOnUserChange(
    private val viewModel: ChatHistoryViewModel,
) : suspend (FlowCollector<Unit>, ChatListUpdated) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, chatListUpdated: ChatListUpdated) =
        invokeSuspend(chatListUpdated)

    suspend fun invokeSuspend(chatListUpdated: ChatListUpdated) {
        if (chatListUpdated.botId == viewModel.chatId) {
            viewModel.chatPager?.factory?.invalidate()
        }
        viewModel.allChatsPager.factory.invalidate()
    }
}
