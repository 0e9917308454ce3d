package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel
import kotlinx.coroutines.flow.Flow
import poe.graphql.ContinueChatFromPoeShareData
import poe.graphql.CreateMessagesData
import poe.graphql.ChatOfCodeData
import poe.graphql.HandleContinueChatData
import poe.graphql.HandleContinueChatForBotData

/**
 * The viewer's chats: the lists the history pages show, and the operations deep links open chats
 * with.
 */
interface ChatsRepository {
    /**
     * Messages written on the home screen, kept under a key until the chat screen sends them.
     */
    val pendingMessages: MutableMap<Int, SavedChat>

    fun renameBot(botId: Long, name: String)

    fun createPager(chatId: Long? = null): ChatsPagingInfo

    fun clearCache()

    /**
     * True when the chat [chatId] is not yet among the cached chats of the bot [botId], so it can
     * be added; false when it is already there.
     */
    suspend fun isChatAvailable(chatId: Long, botId: Long): Boolean

    /**
     * Deletes the chat [chatId] of the bot [botId] on the server and, once done, from the chat
     * lists; false when the server did not delete it.
     */
    suspend fun deleteChat(chatId: Long, botId: Long): Boolean

    /**
     * The latest chat with the bot [botId] (null when there is none), from the cache and then the
     * network; a failed answer comes as a failure.
     */
    fun observeChat(botId: Long): Flow<Result<ChatItemModel?>>

    suspend fun getChatOfCode(chatCode: String): ChatOfCodeData?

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
