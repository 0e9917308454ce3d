package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.model.chat.IndexedPagingSource
import com.oblelia.data.model.chat.LoadDataResult

/**
 * Фабрика списка чатов с ботом (NOTE: класс - ChatsListFactory)
 * 
 * Этот класс создаёт IndexedPagingSource для списка чатов с конкретным ботом:
 * - Если лимит не задан или список чатов пуст, решение о загрузке из сети
 *   принимает ChatsRepositoryImpl.checkChatHistory
 * - Иначе загрузка из сети требуется всегда
 */
class ChatsListFactory(
    private val limit: Int?,
    private val chatList: List<ChatItemModel>,
    private val owner: ChatsRepositoryImpl,
    private val botId: Long?
) : Function0<IndexedPagingSource<ChatItemModel>> {
    companion object {
        private val callerName = "ChatHistoryViewModel"
    }

    /**
     * Each call builds a fresh paging source of ten-item pages, with the limit and list fixed at
     * construction.
     */
    override operator fun invoke(): IndexedPagingSource<ChatItemModel> {
        return IndexedPagingSource<ChatItemModel>(
            tag = "ChatsRepository",
            pageSize = 10,
            itemsProvider = LimitedChatListProvider(limit, chatList),
            networkLoader = {
                val flag = if (limit == null || chatList.isEmpty()) {
                    // With no limit or no cached chats, checkChatHistory decides from the cached
                    // list and the loader's argument whether to fetch.
                    owner.checkChatHistory(
                        caller = callerName,
                        chatHistory = chatList,
                        messageModel = it,
                        botId = botId
                    )
                } else {
                    // A limit with a non-empty list always forces a network load.
                    true
                }

                LoadDataResult(
                    success = flag
                )
            }
        )
    }
}
