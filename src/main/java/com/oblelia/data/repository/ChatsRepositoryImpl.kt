/*
 * Keeps chat lists in memory: one list of all chats and one list per bot. The pagers from
 * createPager read these lists through ChatsListFactory, and checkChatHistory appends network
 * pages to them, storing each list's page info. Deletes, renames and chat updates rewrite entries
 * by chat id under the instance lock. They then emit a ChatListUpdated and invalidate every
 * registered pager so it reloads. clearCache empties all of it, including the drawer's latest
 * chats. The remaining methods are one-shot network queries and mutations that return their data
 * through getOrNull.
 */
package com.oblelia.data.repository

import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.model.chat.ChatItemModelMapper
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.chat.toChatItemModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import logging.logMessage
import poe.graphql.ChatListQuery
import poe.graphql.ChatOfCodeQuery
import poe.graphql.ContinueChatFromPoeShareData
import poe.graphql.ContinueChatFromPoeShareMutation
import poe.graphql.CreateMessagesData
import poe.graphql.CreateMessagesToContinueChatMutation
import poe.graphql.ChatOfCodeData
import poe.graphql.HandleContinueChatData
import poe.graphql.HandleContinueChatForBotData
import poe.graphql.HandleContinueChatForBotMutation
import poe.graphql.HandleContinueChatFromPublishedContentMutation
import schema.ContentTypes

/**
 * Holds the chat lists in memory: all chats, and the chats of each bot. The history pages page
 * through these lists and load further chat-list pages into them as they reach the end.
 */
class ChatsRepositoryImpl(
    private val graphQLUtil: GraphQLUtil,
    private val chatModelRepository: ChatModelRepository,
    val chatItemModelMapper: ChatItemModelMapper,
    chatsEntityLazy: dagger.Lazy<ChatRepository>,
    private val autoSubscriptionsModel: AutoSubscriptionsModel,
) : ChatsRepository {
    /**
     * The drawer's latest chats.
     */
    val latestChats: Lazy<ChatRepository> = lazy { chatsEntityLazy.get() }

    /**
     * Chats loaded for the all-chats pager; createPager with a null id pages over this list, and
     * deletes, renames and updates rewrite it in place.
     */
    val allChats: MutableList<ChatItemModel> = ArrayList()

    /**
     * The same list as allChats, not a copy.
     */
    val chats: MutableList<ChatItemModel>
        get() = allChats

    /**
     * Per-bot lists keyed by bot id, created empty on first request by getChatsForBot; a chat can
     * sit both here and in allChats, so removals and rewrites walk both.
     */
    private val chatsByBot = LinkedHashMap<Long, MutableList<ChatItemModel>>()

    /**
     * The end cursor and hasNextPage of the last chat-list page loaded into each list; the key is
     * the bot id, null for all chats.
     */
    private val pageInfoByBot = LinkedHashMap<Long?, Pair<String?, Boolean>>()

    /**
     * Emptied together with the lists by clearCache.
     */
    override val pendingMessages = LinkedHashMap<Int, SavedChat>()

    /**
     * Announces which bot's chats changed; with one extra slot and DROP_OLDEST, tryEmit never
     * suspends or fails, and older pending updates are dropped for a slow collector.
     */
    val chatListUpdates =
        MutableSharedFlow<ChatListUpdated>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * False while the history screen is paused; the list changes wait until it resumes.
     */
    val updatesFlow = MutableStateFlow(true)

    /**
     * Every factory createPager has made; notifyChatsChanged invalidates each one. This class only
     * adds to it.
     */
    private val pagers = ArrayList<InvalidatingPagingSourceFactory<Int, ChatItemModel>>()

    /**
     * Returns the bot's list, adding an empty one the first time, so callers get the same mutable
     * list for a bot each time.
     */
    fun getChatsForBot(botId: Long): MutableList<ChatItemModel> = chatsByBot.getOrPut(botId) { ArrayList() }

    fun chatsForBot(botId: Long): MutableList<ChatItemModel> = getChatsForBot(botId)

    /**
     * Checks only the bot's own list, not allChats; for an unknown bot an empty list is created
     * and the answer is true.
     */
    override suspend fun isChatAvailable(chatId: Long, botId: Long): Boolean =
        getChatsForBot(botId).none { it.chatId == chatId }

    /**
     * Removes every entry with that chat id; true when at least one was removed.
     */
    fun removeChatFrom(chatId: Long, chatList: MutableList<ChatItemModel>): Boolean =
        chatList.removeAll { it.chatId == chatId }

    override suspend fun deleteChat(chatId: Long, botId: Long): Boolean {
        // Any answer but true leaves the lists untouched and returns false.
        if (chatModelRepository.deleteChat(chatId) != true) return false
        // The lists are plain ArrayLists also changed by the other synchronized members, so
        // removals happen under the same lock.
        synchronized(this) {
            removeChatFrom(chatId, allChats)
            // The chat is removed from every bot's list, not only from botId's.
            chatsByBot.values.forEach { removeChatFrom(chatId, it) }
        }
        chatListUpdates.tryEmit(ChatListUpdated(botId))
        // Pagers reload once the lists have changed, outside the lock.
        notifyChatsChanged()
        return true
    }

    /**
     * Invalidates every registered factory, whether or not its list changed.
     */
    fun notifyChatsChanged() {
        pagers.forEach { it.invalidate() }
    }

    fun notifyAllChatsChanged() {
        notifyChatsChanged()
    }

    fun pauseUpdates(reason: Any?) {
        updatesFlow.value = false
    }

    fun resumeUpdates(reason: Any?) {
        updatesFlow.value = true
    }

    /**
     * Writes a chat's new state into every list that holds it.
     */
    @Synchronized
    fun updateChat(chatModel: ChatModel) {
        // Builds the row from the model's current state. A missing last interaction time becomes
        // Date(0), a missing title or description becomes empty, and the row is marked not deleted
        // with one bot member.
        val item = ChatItemModel(
            botId = chatModel.bot.botId,
            botImageModel = chatModel.bot.botImageModel,
            chatId = chatModel.chatId,
            displayName = chatModel.bot.displayName,
            isDeleted = false,
            lastInteractionTime = chatModel.lastInteractionTimeState.value ?: java.util.Date(0),
            title = chatModel.titleState.value.orEmpty(),
            latestMessageText = chatModel.descriptionState.value.orEmpty(),
            botMembersCount = 1,
        )
        // replaceAll only rewrites entries in place, so an update never adds a chat to a list that
        // lacks it.
        allChats.replaceAll(ChatItemReplacer(chatModel.chatId, item))
        chatsByBot.values.forEach { it.replaceAll(ChatItemReplacer(chatModel.chatId, item)) }
        // The event names the bot of the new row.
        chatListUpdates.tryEmit(ChatListUpdated(item.botId))
        notifyChatsChanged()
    }

    fun applyCacheUpdate(chatModel: ChatModel) {
        updateChat(chatModel)
    }

    @Synchronized
    override fun renameBot(botId: Long, name: String) {
        // Handed to ChatRenamer; events and invalidation follow only if it is true afterwards.
        val updated = Ref.BooleanRef()
        allChats.replaceAll(ChatRenamer(botId, updated, name))
        // Only this bot's own list is touched; a bot with no list yet is skipped.
        chatsByBot[botId]?.replaceAll(ChatRenamer(botId, updated, name))
        if (updated.element) {
            chatListUpdates.tryEmit(ChatListUpdated(botId))
            notifyChatsChanged()
        }
    }

    /**
     * A pager over all chats, or over one bot's chats when [chatId] names the bot.
     */
    override fun createPager(chatId: Long?): ChatsPagingInfo {
        // A non-null id is the key of the per-bot list, which is created empty if new.
        val chatList = if (chatId == null) allChats else getChatsForBot(chatId)
        // The factory gets the list itself, not a copy, so later appends and rewrites show once
        // the factory is invalidated.
        val factory = InvalidatingPagingSourceFactory(ChatsListFactory(null, chatList, this, chatId))
        // Registered so that notifyChatsChanged reaches it.
        pagers.add(factory)
        // Pages of 10; the factory is returned too, so the caller can invalidate it directly.
        return ChatsPagingInfo(Pager(PagingConfig(pageSize = 10), pagingSourceFactory = factory), factory)
    }

    /**
     * Loads the chat-list page after [messageModel], the last chat shown, into [chatHistory].
     * False when the request fails.
     */
    suspend fun checkChatHistory(
        caller: String,
        chatHistory: List<ChatItemModel>,
        messageModel: ChatItemModel?,
        botId: Long?,
    ): Boolean {
        // With no last shown chat, loading starts from the first page (null cursor, hasNextPage
        // true) and ignores any stored info. Otherwise it continues from the pair stored for
        // botId, or from the start when none is stored.
        val (after, hasNextPage) = if (messageModel == null) null to true else pageInfoByBot[botId] ?: (null to true)
        // An earlier page reported no more chats, so nothing is fetched and the call still counts
        // as success.
        if (!hasNextPage) return true
        AppLogger.logMessage("ChatsRepository", ChatsPageDescription(caller, messageModel, after, botId))
        // Network only, 10 chats per page; a failure returns false before any list changes.
        val data = graphQLUtil.query2(ChatListQuery(10, botId, after), FetchPolicy.NetworkOnly, "ChatsRepository", true, true)
            .getOrNull() ?: return false
        val page = data.chats.edges.map { toChatItemModel(it) }
        synchronized(this) {
            // The list is cast and appended to, so callers must pass one of this class's mutable
            // lists.
            val target = chatHistory as MutableList<ChatItemModel>
            // Chats already held are skipped. For example, holding 10 chats and receiving 10 of
            // which 2 are held appends 8 and stores "18" as the next cursor.
            page.forEach { item -> if (target.none { it.chatId == item.chatId }) target.add(item) }
            // The chat list answers no cursor, so the next page starts after the chats already held.
            pageInfoByBot[botId] = target.size.toString() to data.chats.pageInfo.hasNextPage
        }
        return true
    }

    /**
     * Each response becomes a Result: a failure when dataAssertNoErrors throws on errors or
     * missing data, null when the bot has no chat.
     */
    override fun observeChat(botId: Long): Flow<Result<ChatItemModel?>> =
        graphQLUtil.watchQuery(ChatListQuery(1, botId, null), FetchPolicy.CacheAndNetwork, "ChatsRepository")
            .map { response ->
                runCatching { response.dataAssertNoErrors.chats.edges.firstOrNull()?.let { toChatItemModel(it) } }
            }

    override fun clearCache() {
        // Lists and page info clear together, so the next checkChatHistory starts from the first
        // page.
        synchronized(this) {
            allChats.clear()
            chatsByBot.clear()
            pageInfoByBot.clear()
            pendingMessages.clear()
        }
        // The drawer's latest chats empty too, as a logout empties them.
        latestChats.value.messageEvents.tryEmit(emptyList())
        notifyChatsChanged()
    }

    /**
     * These deep-link calls each return their data through getOrNull, so a failed call yields
     * null.
     */
    override suspend fun getChatOfCode(chatCode: String): ChatOfCodeData? =
        graphQLUtil.query2(ChatOfCodeQuery(chatCode), FetchPolicy.NetworkOnly, "ChatsRepository", true, true).getOrNull()

    override suspend fun getContinueChatFromPoeShare(shareCode: String): ContinueChatFromPoeShareData? =
        graphQLUtil.mutate(ContinueChatFromPoeShareMutation(shareCode), "ChatsRepository", true).getOrNull()

    override suspend fun getContinueChatFromLogin(publishedContentSlug: String, reply: String?): HandleContinueChatData? =
        graphQLUtil.mutate(
            HandleContinueChatFromPublishedContentMutation(publishedContentSlug, reply),
            "ChatsRepository",
            true,
        ).getOrNull()

    override suspend fun getHandleContinueChatForBot(chatId: Long, botHandle: String): HandleContinueChatForBotData? =
        graphQLUtil.mutate(HandleContinueChatForBotMutation(botHandle, chatId), "ChatsRepository", true).getOrNull()

    /**
     * The content type string is mapped through ContentTypes.safeValueOf before it is sent.
     */
    override suspend fun getCreateMessagesToContinueChat(
        contextContentOid: Long,
        contextContentType: String,
        reply: String?,
        authorBotId: Long,
    ): CreateMessagesData? =
        graphQLUtil.mutate(
            CreateMessagesToContinueChatMutation(
                contextContentOid,
                ContentTypes.safeValueOf(contextContentType),
                reply,
                authorBotId,
            ),
            "ChatsRepository",
            true,
        ).getOrNull()
}
