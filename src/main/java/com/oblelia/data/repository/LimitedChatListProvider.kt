package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel

/**
 * The chats a pager shows: all of [chatList], or its first [limit] when a limit is set.
 */
class LimitedChatListProvider(
    private val limit: Int?,
    private val chatList: List<ChatItemModel>,
) : () -> List<ChatItemModel> {
    override fun invoke(): List<ChatItemModel> = if (limit == null) chatList.toList() else chatList.take(limit)
}
