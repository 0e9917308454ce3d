package com.oblelia.viewmodel.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.paging.PagingConfig
import app.chat.MessagePointInfoFragment
import app.graphql.schema.AnnouncementType
import app.graphql.schema.BotStateScalar
import app.graphql.schema.ChatNotice
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import poe.graphql.BotQuery
import poe.graphql.ChatQuery
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.ChatEdgeFactory
import com.oblelia.data.model.chat.ChatMemberBotModel
import com.oblelia.data.model.chat.ChatPageMapper
import com.oblelia.data.paging.PagingFlowHolder
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AnalyticsEventType
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.model.logging.MessageActionLogger
import com.oblelia.data.model.ratingprompt.RatingPrePromptFetcher
import com.oblelia.data.model.ratingprompt.RatingPrePromptInfo
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.domain.usecases.bot.InactiveSearch
import com.oblelia.ui.bot.PelviVelState
import hc.SubscriptionEntryPoint
import java.util.WeakHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emptyFlow

// The members ChatViewModel reads on its repositories and models under names they do not declare,
// each written over the members they do declare.

// ---- viewer state

/** The viewer state as last loaded. */
fun ViewerStateRepository.currentViewerState(): ViewerStateModel = getViewerState()

fun ViewerStateRepository.viewerStateFlow(): Flow<ViewerStateModel> = state

/** Reloads the viewer state, so a prompt's last-shown time is read fresh. */
suspend fun ViewerStateRepository.updateTimestamp() {
    refreshViewerState(com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly)
}

val ViewerStateModel.pointsInfo: MessagePointInfoFragment?
    get() = messagePointInfo

/** The viewer's subscription while it is active (the viewer carries an inactive one too); the chat reads non-null as subscribed. */
val ViewerStateModel.subscription: Any?
    get() = (this as? ViewerStateModelImpl)?.subscription?.takeIf { it.poeSubscriptionFragment.isActive }

val ViewerStateModel.announcement: AnnouncementType?
    get() = (this as? ViewerStateModelImpl)?.announcement

/** The viewer's default bot, which the chat's settings show. */
val ViewerStateModel.botSettings: Any?
    get() = (this as? ViewerStateModelImpl)?.userSetDefaultBot

/** A signed-in viewer with a Poe user can create bots. */
val ViewerStateModel.canCreateBots: Boolean
    get() = viewerPoeUser != null

val ViewerStateModel.ratingPromptInfo: RatingPrePromptInfo?
    get() = appRatingPrePromptInfo

val RatingPrePromptInfo.lastAction: BotStateScalar
    get() = state

val RatingPrePromptInfo.lastShownAt: Long
    get() = lastImpressionTime

val RatingPrePromptInfo.shownCount: Long
    get() = totalImpressions

/** The day's allotment caps the balance shown, when points are given daily. */
val MessagePointInfoFragment.dailyPointLimit: Long?
    get() = if (dailyMessagePointsAvailable) totalMessagePointAllotment.toLong() else null

val MessagePointInfoFragment.defaultMessagePointThreshold: Int
    get() = allChatDefaultPointPriceThresholdPerMessage

val MessagePointInfoFragment.warningBannerText: String
    get() = warningBannerPercent

val MessagePointInfoFragment.remainingPoints: Int
    get() = messagePointBalance

suspend fun RatingPrePromptFetcher.recordAction(action: BotStateScalar, source: ChatNotice?) {
    if (source != null) {
        fetchRatingPrePrompt(action, source)
    }
}

// ---- chats

private class ChatExtras {
    val messageCount = mutableStateOf(0)
    val isWritingInProgress = mutableStateOf(false)
}

private val chatExtras = WeakHashMap<ChatModel, ChatExtras>()

private val ChatModel.extras: ChatExtras
    get() = synchronized(chatExtras) { chatExtras.getOrPut(this) { ChatExtras() } }

val ChatModel.title: MutableState<String?>
    get() = titleState

val ChatModel.lastMessage: MutableState<MessageModel?>
    get() = latestMessageState

val ChatModel.botCount
    get() = countState

val ChatModel.isGroupChat: State<Boolean>
    get() = mutableStateOf(countState.intValue > 1)

val ChatModel.messageCount: MutableState<Int>
    get() = extras.messageCount

val ChatModel.isContextOptimizationEnabled: MutableState<Boolean>
    get() = isLocalState

val ChatModel.messagePointThreshold: MutableState<Int?>
    get() = unreadCountState

val ChatModel.isWritingInProgress: MutableState<Boolean>
    get() = extras.isWritingInProgress

val ChatModel.botMembers: List<ChatMemberBotModel>
    get() = synchronized(members) { members.toList() }

val ChatMemberBotModel.botName: String
    get() = displayName

val ChatMemberBotModel.messagePointLimit
    get() = messagePointLimitModel

/** The held model of the chat, else the chat asked of the server (one a link names), held from then on. */
suspend fun ChatModelRepository.getChat(chatId: Long): ChatModel? = chatModels[chatId]
    ?: graphQLUtil.query2(ChatQuery(chatId), FetchPolicy.NetworkOnly, "ChatModelRepository", true, false)
        .getOrNull()?.chat?.chatFragment?.let { getOrUpdateChatModel(it) }

suspend fun ChatModelRepository.setContextOptimization(chatId: Long, enabled: Boolean) {
    val isOn = fetchContextOptimization(chatId, enabled) ?: return
    chatModels[chatId]?.isContextOptimizationEnabled?.value = isOn
}

suspend fun ChatModelRepository.setMessagePointThreshold(chatId: Long, threshold: Int) {
    val limit = fetchMessageLimit(chatId, threshold) ?: return
    chatModels[chatId]?.messagePointThreshold?.value = limit
}

/** Titles chosen before the bot's chat exists, by bot id; the new chat takes its bot's. */
private val pendingTitles = HashMap<Long, String>()

fun ChatModelRepository.setPendingTitle(botId: Long, title: String) {
    synchronized(pendingTitles) { pendingTitles[botId] = title }
}

/** Writes [source]'s fields into [dest], so observers of [dest] see them. */
fun ChatModelRepository.copyInto(dest: ChatModel, source: ChatModel) {
    if (dest === source) return
    dest.bot = source.bot
    dest.titleState.value = source.titleState.value
    dest.latestMessageState.value = source.latestMessageState.value
    dest.descriptionState.value = source.descriptionState.value
    dest.lastInteractionTimeState.value = source.lastInteractionTimeState.value
    dest.isLoadedState.value = source.isLoadedState.value
    dest.countState.intValue = source.countState.intValue
    dest.unreadCountState.value = source.unreadCountState.value
    synchronized(dest.members) {
        dest.members.clear()
        dest.members.addAll(source.botMembers)
    }
}

/** The chat's member bots, paged from the server (ChatMembersQuery); none without a chat. */
fun ChatModelRepository.chatMembersPager(chat: ChatModel?): PagingFlowHolder? {
    chat ?: return null
    return PagingFlowHolder(
        graphQLUtil, "ChatModelRepository", FetchPolicy.NetworkOnly, PagingConfig(pageSize = 25),
        ChatEdgeFactory(chat.chatId), ChatPageMapper.chatMembersMapper, ChatPageMapper.botIdMapper,
    )
}

/** The chat on screen (before it is created, its bot's chats) whenever its bot's chat list changed. */
fun ChatViewModel.chatUpdates(): Flow<ChatModel> {
    val updates = (chatsRepository as? ChatsRepositoryImpl)?.chatListUpdates ?: return emptyFlow()
    return updates.flatMapConcat { update ->
        val id = currentChat?.chatId
        val chats = synchronized(chatModelRepository.chatModels) {
            chatModelRepository.chatModels.values.filter { (id == null || it.chatId == id) && (update.botId == null || it.bot.botId == update.botId) }
        }
        kotlinx.coroutines.flow.flowOf(*chats.toTypedArray())
    }
}

/** The held model of the chat on screen (before it is created, of the bot's latest chat) each time the bot's chat list is reported. */
fun ChatViewModel.chatsForBot(botId: Long): Flow<ChatModel?> =
    chatsRepository.observeChat(botId).map { result ->
        result.getOrNull()?.let { chatModelRepository.chatModels[currentChat?.chatId ?: it.chatId] }
    }

// ---- bots

/** A bot the chat has not saved yet: no chat holds it and the server gave it no id. */
fun ChatBotModel.isUnsaved(): Boolean = botId == 0L

/** The held model of the bot with this handle (or display name). */
fun ChatBotModelRepository.fetchBot(handle: String): ChatBotModel? =
    synchronized(botCache) { botCache.values.firstOrNull { it.handle == handle || it.displayName == handle } }

/**
 * The held model of the named bot; an invite code is not needed for a held bot. A bot not held
 * (one a link names) is asked of the server by name with the invite code, and held from then on.
 */
suspend fun ChatBotModelRepository.getBot(botName: String, inviteCode: String?, isEmptyCode: Boolean): Result<ChatBotModel> {
    val bot = fetchBot(botName)
        ?: graphQLUtil.query2(BotQuery(botName, inviteCode), FetchPolicy.NetworkOnly, "ChatBotModelRepository", true, false)
            .getOrNull()?.bot?.botFragment?.let { toChatBotModel(it) }
        ?: return Result.failure(NoSuchElementException("No bot named $botName"))
    return Result.success(bot)
}

/** The bot's model now, whenever the repository reports held bot data reloaded and whenever a fragment updates it. */
fun ChatBotModelRepository.observeBot(botId: Long): Flow<ChatBotModel> = callbackFlow {
    getBotById(botId)?.let { trySend(it) }
    val listener: (Long) -> Unit = { getBotById(botId)?.let { trySend(it) } }
    addListener(listener)
    launch { updatedBots.collect { if (it == botId) listener(it) } }
    awaitClose { listeners.remove(listener) }
}

/** The chat's bot handle, which PelviVelState keeps as the bot's nickname. */
internal val PelviVelState.handle: String
    get() = botNickname

/** The handle of a completed "@handle " mention at the start of the text, else "". */
val InactiveSearch.handle: String
    get() = searchTerm.trimStart().let { if (it.startsWith("@")) it.substring(1).substringBefore(' ') else "" }

/** The mentioned bot as a chat bot the repository can send to; fields it lacks stay empty. */
fun MentionedBotModel.toChatBotModel(): ChatBotModel = ChatBotModel(
    botId = botId,
    baseModelDisplayName = baseModelDisplayName,
    canUserAccessBot = !isLimitedAccess,
    creator = creatorModel,
    conversationStarters = emptyList(),
    nickname = nickname,
    displayName = displayName,
    isDown = isDown,
    disclaimer = null,
    description = description,
    hasSuggestedReplies = false,
    botImageModel = imageModel,
    poweredBy = poweredBy,
    messagePointLimit = messagePointLimit,
    messageTotalTimeoutSeconds = 0,
    deletionState = deletionState,
    isCreatedByPoeUserAccount = false,
    viewerIsCreator = false,
    viewerIsFollower = viewerIsFollower,
    limitedAccessType = limitedAccessType,
    followerCount = 0,
    isServerBot = isServerBot,
    canResend = canResend,
    canRemix = canRemix,
    handle = handle,
    noAccessMessage = noAccessMessage,
    hasMarkdownRendering = hasMarkdownRendering,
    botPricing = botPricing,
)

// ---- messages

/** A message still on its way: sent optimistically and not yet confirmed. */
fun MessageModel.isPending(): Boolean = isOptimistic

val MessageModel.id: Long
    get() = messageId

val MessageModel.authorId: String
    get() = sender

fun MessageModel.isFromViewer(): Boolean = isHuman

fun MessageModel.isFromViewerPending(): Boolean = isHuman && isOptimistic

/** The bot a message came from, for a message that carries one. */
fun MessageModel.senderBot(): com.oblelia.data.model.bot.SenderBotInfoModel? =
    (this as? com.oblelia.data.repository.ChatMessage)?.bot

/** The source a failed message is sent again with; the repository's own when none is kept. */
fun MessageModel.retryData(): app.graphql.schema.MessageSource? = null

// ---- logging

/** Play counts of videos by id, counted per logger. */
private val loopCountsByLogger = WeakHashMap<MessageActionLogger, MutableMap<String, Int>>()

val MessageActionLogger.loopCounts: MutableMap<String, Int>
    get() = synchronized(loopCountsByLogger) { loopCountsByLogger.getOrPut(this) { HashMap() } }

val Attachment.videoId: String?
    get() = if (isVideo) id else null

fun LoggingEventModel.logEvent(
    trigger: SubscriptionEntryPoint,
    action: AnalyticsEventType,
    botName: String,
    pointPrice: Int?,
    botId: Long,
) = logInAppPurchaseEvent(view = trigger, event = action)
