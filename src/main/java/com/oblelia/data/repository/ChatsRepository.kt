package com.oblelia.data.repository

import poe.graphql.ContinueChatFromPoeShareData
import poe.graphql.CreateMessagesData
import poe.graphql.DataChatOfCode
import poe.graphql.HandleContinueChatData
import poe.graphql.HandleContinueChatForBotData

/**
 * The viewer's chats: the lists the history pages show, and the operations deep links open chats
 * with.
 */
interface ChatsRepository {
    fun createPager(chatId: Long? = null): ChatsPagingInfo

    fun clearCache()

    suspend fun getChatOfCode(chatCode: String): DataChatOfCode?

    suspend fun getContinueChatFromPoeShare(shareCode: String): ContinueChatFromPoeShareData?

    suspend fun getContinueChatFromLogin(publishedContentSlug: String, reply: String?): HandleContinueChatData?

    suspend fun getHandleContinueChatForBot(chatId: Long, botHandle: String): HandleContinueChatForBotData?

    suspend fun getCreateMessagesToContinueChat(
        contextContentOid: Long,
        contextContentType: String,
        reply: String?,
        authorBotId: Long,
    ): CreateMessagesData?
}
