/*
 * Drives the chat screen: it parses navigation arguments, loads either an existing chat or a bot
 * for a new chat, and publishes one ChatModalState through _uiState that moves from loading to a
 * success state or to an error state. Flows from the message, chat, bot and viewer-state
 * repositories are collected in viewModelScope and folded into copies of ChatSuccessState. Each UI
 * action arrives through handleEvent, which routes it to a handler that updates state, shows a
 * modal, sends or retries a message, or logs analytics. Many long-lived collectors are kept in Job
 * fields and cancelled before being restarted, so that each runs only once.
 */
package com.oblelia.viewmodel.chat

import actions.ActionType as AnalyticsEventName
import app.tracking.ActionContext as AnalyticsSource
import hc.SubscriptionEntryPoint as PaywallTrigger
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo3.api.Optional
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.bot.isUnlimited
import com.oblelia.data.model.bot.baseMessagePrice
import com.oblelia.data.model.bot.toPelviVelState
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.data.model.chat.ChatModelRepository
import com.oblelia.data.model.logging.AppLogger
import logging.logWarning
import logging.logError
import com.oblelia.data.model.logging.AnalyticsEventType as InteractionType
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.model.logging.MessageActionLogger
import com.oblelia.data.model.ratingprompt.RatingPrePromptFetcher
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ChatDataSource
import com.oblelia.data.repository.ChatSession
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.MentionedBotRepository
import com.oblelia.data.repository.MentionedBotSearchRepository
import com.oblelia.data.repository.LatestMessageAdded as MessageAddedUpdate
import com.oblelia.data.repository.MessageChangedUpdate
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.MessageQuery
import com.oblelia.data.repository.MessageAction as MessageUpdate
import com.oblelia.data.repository.SubscriptionRepository
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.domain.usecases.bot.ActiveSearch
import com.oblelia.domain.usecases.bot.BotMentionParser
import com.oblelia.domain.usecases.bot.ChatBotUseCase
import com.oblelia.domain.usecases.bot.InactiveSearch
import com.oblelia.domain.usecases.bot.NoSearch
import com.oblelia.domain.usecases.chat.ChatGraphQlUseCase
import com.oblelia.domain.usecases.chat.ChatMessageFilter
import com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase
import com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase
import com.oblelia.gating.GatingStore
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatPayloadEvent as AddAttachmentEvent
import com.oblelia.ui.chat.AppBarShareButtonClickedEvent
import com.oblelia.ui.chat.AttachmentEvent
import com.oblelia.ui.chat.AttachmentsEvent as AttachmentsChangedEvent
import com.oblelia.ui.chat.BackPressedEvent
import com.oblelia.ui.chat.BannerClosedEvent
import com.oblelia.ui.chat.BotFollowToggledEvent
import com.oblelia.ui.chat.BotInfoCardShareClickedEvent
import com.oblelia.ui.chat.PelviVelStateEvent2 as BotOverflowMenuEvent
import com.oblelia.ui.chat.PelviVelStateEvent as BotPromptEvent
import com.oblelia.ui.chat.BotSelectedEvent
import com.oblelia.ui.chat.CancelMessageEvent
import com.oblelia.ui.chat.ChatContextOptimizationChangedEvent
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.CommandAddedEvent
import com.oblelia.ui.chat.ChatModalErrorState
import com.oblelia.ui.chat.ChatModalLoadingState
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatMessageBanner
import com.oblelia.ui.chat.ChatPinToggledEvent
import com.oblelia.ui.chat.ChatSettingsClickedEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ClearChatContextEvent
import com.oblelia.ui.chat.ClearSelectionEvent
import com.oblelia.ui.chat.ContextMenuActionEvent
import com.oblelia.ui.chat.CreatorsClickedEvent
import com.oblelia.ui.chat.CreatorsDismissedEvent
import com.oblelia.ui.chat.BotNameUiEvent
import com.oblelia.ui.chat.EditBotClickedEvent
import com.oblelia.ui.chat.EditBotDismissedEvent
import com.oblelia.ui.chat.NamedItemEvent
import com.oblelia.ui.chat.DeleteSelectedMessagesEvent
import com.oblelia.ui.chat.ShareSelectedMessagesEvent
import com.oblelia.ui.chat.DismissBannerEvent
import com.oblelia.ui.chat.HideModalEvent as DismissModalEvent
import com.oblelia.ui.chat.DismissScreenOverlayEvent
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdClickedEvent
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdResetClickedEvent
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdSaveClickedEvent
import com.oblelia.ui.chat.FileSaveEvent as FileDownloadEvent
import com.oblelia.ui.chat.HideContextMenuEvent
import com.oblelia.ui.chat.ImageAttachmentEvent as ImageSaveEvent
import com.oblelia.ui.chat.ImageUrlEvent as ImageShareEvent
import com.oblelia.ui.chat.InfoMessageBanner
import com.oblelia.ui.chat.InputChangedEvent
import com.oblelia.ui.chat.LimitedAccessBotClickedEvent
import com.oblelia.ui.chat.TextChatEvent as LinkClickedEvent
import com.oblelia.ui.chat.MessageActionBarShareButtonClickedEvent
import com.oblelia.ui.chat.MessageInfoClickedEvent
import com.oblelia.ui.chat.MessageUiEvent
import com.oblelia.ui.chat.MessageInfoDismissedEvent
import com.oblelia.ui.chat.MessageInputFocusChangedEvent
import com.oblelia.ui.chat.MessagePointPriceThresholdInfoClickedEvent
import com.oblelia.ui.chat.MessageChatEvent as MessageSelectionChangedEvent
import com.oblelia.ui.chat.MessageActionEvent
import com.oblelia.ui.chat.ChatModalDismissedEvent as ModalBackEvent
import com.oblelia.ui.chat.NewChatClickedEvent
import com.oblelia.ui.chat.OpenHelpCenterEvent
import com.oblelia.ui.chat.OpenMessageEvent
import com.oblelia.ui.chat.OutOfPointsWarningBannerDismissClickedEvent
import com.oblelia.ui.chat.OutOfPointsWarningBannerSeeDetailsClickedEvent
import com.oblelia.ui.chat.ChatSourceEvent as PaywallTriggerEvent
import com.oblelia.ui.chat.MessageContentEvent as PrefillInputEvent
import com.oblelia.ui.chat.RatingPromptAcceptedEvent
import com.oblelia.ui.chat.RatingPromptDismissedEvent
import com.oblelia.ui.chat.RefreshChatEvent
import com.oblelia.ui.chat.RemixTipsClickedEvent
import com.oblelia.ui.chat.ChatTitleEvent as RenameChatEvent
import com.oblelia.ui.chat.ResendFollowupEvent
import com.oblelia.ui.chat.ResetBotEvent
import com.oblelia.ui.chat.RetryLoadEvent
import com.oblelia.ui.chat.MessageEvent2 as RetryMessageEvent
import com.oblelia.ui.chat.RetryMessagesEvent
import com.oblelia.ui.chat.RetryPendingMessageEvent
import com.oblelia.ui.chat.SaveDraftEvent
import com.oblelia.ui.chat.SearchBotSelectedEvent
import com.oblelia.ui.chat.ChatMessageState
import com.oblelia.ui.chat.SelectionStateChatEvent
import com.oblelia.ui.chat.SendButtonClickedEvent
import com.oblelia.ui.chat.ChatMessage as SendMessageEvent
import com.oblelia.ui.chat.SendTextMessageEvent
import com.oblelia.ui.chat.ShareBotClickedEvent
import com.oblelia.ui.chat.ShareBotOrChatModalShareMessagesClickedEvent
import com.oblelia.ui.chat.ShowChatSettingsEvent
import com.oblelia.ui.chat.ShowContextMenuEvent
import com.oblelia.ui.chat.ChatMessageEvent
import com.oblelia.ui.chat.ShowErrorEvent
import com.oblelia.ui.chat.ShowNoticeBannerEvent
import com.oblelia.ui.chat.ShowOutOfPointsModalEvent
import com.oblelia.ui.chat.ShowToastEvent
import com.oblelia.ui.chat.ShowWarningBannerEvent
import com.oblelia.ui.chat.StandAloneVideoFullScreenEvent
import com.oblelia.ui.chat.SwitchBotEvent
import com.oblelia.ui.chat.BotClickedEvent
import com.oblelia.ui.chat.UpdateChatSettingsEvent
import com.oblelia.ui.components.video.VideoModalData
import com.oblelia.ui.chat.VideoCopyUrlEvent
import com.oblelia.ui.chat.VideoFullScreenEvent
import com.oblelia.ui.chat.VideoPauseEvent
import com.oblelia.ui.chat.VideoPlayEvent
import com.oblelia.ui.chat.VideoPreviewImageClickedEvent
import com.oblelia.ui.chat.VideoRestartEvent
import com.oblelia.ui.chat.VideoSaveEvent
import com.oblelia.ui.chat.ChatImageAttachment
import com.oblelia.ui.chat.VideoScrolledOutOfViewEvent
import com.oblelia.ui.chat.VideoSeekEvent
import com.oblelia.ui.chat.ViewPointsUsageClickedEvent
import com.oblelia.ui.chat.WarningMessageBanner
import com.oblelia.ui.chat.UploadAttachmentClickedEvent
import com.oblelia.viewmodel.chat.ChatUpdated as MessagesUpdatedEvent
import com.oblelia.ui.components.BotImageModel
import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.BotDetailDefaultModal
import com.oblelia.ui.components.modals.BotOverflowMenu
import com.oblelia.ui.components.modals.BotPrompt
import com.oblelia.ui.components.modals.ChatSettingsModal
import com.oblelia.ui.components.modals.EditChatMessagePointPriceThresholdModal
import com.oblelia.ui.components.modals.MessageDownvoteFeedbackModal
import com.oblelia.ui.components.modals.MessageOtherFeedbackModal
import com.oblelia.ui.components.modals.MessagePointPriceThresholdInfoModal
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.modals.OutOfPointsModal
import com.oblelia.ui.components.modals.RemixTipsModal
import com.oblelia.ui.components.modals.StandAloneVideoPlayerModal
import com.oblelia.ui.components.modals.UploadAttachment
import com.oblelia.ui.components.modals.VideoPlayerModal
import com.oblelia.ui.components.screens.ErrorSnackbarData
import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.components.video.VideoPlayerFullScreenData
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.ui.ratingprompt.RatingPromptState
import com.oblelia.util.AddAttachmentHelper
import com.oblelia.util.DownloadAndOpenFileViewModel
import com.oblelia.util.ImageShareAndSaveHelper
import com.oblelia.util.SharedAppState
import com.oblelia.util.isCitationLink
import com.oblelia.util.openUrl
import com.oblelia.util.shareText
import com.oblelia.util.toUriOrNull
import com.oblelia.util.withoutLeadingMention
import dagger.Lazy
import events.AnalyticsEvent
import fragments.ViewerPointsInfo
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import outbox.OutgoingMessage
import outbox.RetryableOutgoingMessage
import paywall.PaywallBot
import paywall.toPaywallBot
import app.media.DummyPlatformBridge
import app.graphql.schema.AnnouncementType
import app.graphql.schema.BotStateScalar
import app.graphql.schema.ChatErrorCode
import app.graphql.schema.ChatNotice
import app.graphql.schema.DeletionState
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import app.graphql.schema.VoiceRecordInput
import app.graphql.schema.VoteType

/**
 * Holds the state of one chat screen. Repositories are called from many places, and the only
 * shared mutable state is the fields below plus _uiState. Most mutations go through
 * _uiState.update with a ChatSuccessState guard, so while the screen is loading or in error those
 * calls leave the state unchanged.
 */
class ChatViewModel(
    val state: SavedStateHandle,
    val userRepository: UserRepository,
    val messagesRepository: ChatDataSource,
    val viewerStateRepository: ViewerStateRepository,
    val chatsRepository: ChatsRepository,
    val graphQLUtil: GraphQLUtil,
    val settingsRepository: SettingsRepository,
    val chatModelRepository: ChatModelRepository,
    val chatBotModelRepository: ChatBotModelRepository,
    val mentionedBotRepository: MentionedBotRepository,
    val chatDraftRepository: MentionedBotSearchRepository,
    val subscriptionUseCase: GetBotSubscriptionUseCase,
    val googleBilling: GoogleBillingManager,
    val addAttachmentHelper: AddAttachmentHelper,
    val downloadAndOpenFileHelper: DownloadAndOpenFileViewModel,
    val imageShareAndSaveHelper: ImageShareAndSaveHelper,
    val botUseCase: ChatBotUseCase,
    val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    val clipboardHelperImpl: DummyPlatformBridge,
    screenshotDetector: SharedAppState,
    val ratingPrePromptRepository: RatingPrePromptFetcher,
    val application: Application,
    val availableBotsRepository: AvailableBotsRepository,
    val subscriptionRepository: SubscriptionRepository,
    val chatUseCase: ChatMessageFilter,
    val chatHelperImpl: DummyPlatformBridge,
    val botMentionParser: BotMentionParser,
    val chatStatusUseCase: ChatGraphQlUseCase,
    val gatingRepository: GatingStore,
    val inAppPurchasesLogger: LoggingEventModel,
    videoPlayerLoggerLazy: Lazy<MessageActionLogger>,
    val logSender: LogSender,
    val autoSubscriptionsModel: AutoSubscriptionsModel,
) : ViewModel(), DefaultLifecycleObserver {
    // Collects observeBot for the current bot. Both showChat and setBot cancel and restart it, so
    // only one bot observer runs at a time.
    var messagesJob: Job? = null
    var modalJob: Job? = null
    var botSearchJob: Job? = null
    var botNameJob: Job? = null
    var viewerStateJob: Job? = null
    var viewerStateUpdatesJob: Job? = null
    // Fires showEmptyState after a timeout while the chat loads. It is replaced on each
    // loadNavArguments call and cancelled in onCleared.
    var messageTimer: Timer? = null
    // Set once initializeChat has run. After that, showEmptyState no longer switches to the error
    // state, so a late timer firing cannot hide a loaded chat.
    var isFirstLoad: Boolean = false
    // Set only for new chats from the referrer argument. While it is non-null, sendMessageToRepo
    // rewrites each outgoing source so it carries this value.
    var newChatSource: ChatErrorCode? = null
    var chatDataJob: Job? = null
    // Set in onStop and cleared in onStart, which then refreshes the latest messages once to catch
    // up on anything missed in the background.
    var isPaused: Boolean = false
    var viewerPresenceJob: Job? = null
    // Time of the previous onChatUpdated call on the elapsedRealtime clock. It is used to space
    // out chat updates by 500 ms.
    var lastDebouncedUpdateTime: Long = 0L
    var debouncedChatUpdateJob: Job? = null
    // Together with refreshedAfterFirstMessage, this limits onMessageUpdate to a single
    // refreshLatestMessages(false) call for the first added message in a chat that was opened from
    // a chat id.
    var openedExistingChat: Boolean = false
    var refreshedAfterFirstMessage: Boolean = false
    // Holds the latest refreshLatestMessages launch from onMessageUpdate. A new refresh cancels
    // the previous one so they never overlap.
    var scrollJob: Job? = null
    var currentBot: ChatBotModel? = null
    var currentChat: ChatModel? = null
    // Built lazily in showChat and then reused. Its pagingSourceFactory is invalidated whenever
    // messages change in a way other than an append, or when settings change.
    var chatSession: ChatSession? = null
    var chatInitJob: Job? = null
    var chatUpdateJob: Job? = null
    var botUpdateJob: Job? = null
    var viewerUpdateJob: Job? = null
    var botSyncJob: Job? = null
    var sendBotJob: Job? = null

    // The single loading instance. loadNavArguments resets _uiState to it before starting a new
    // initialization.
    val loadingState: ChatModalState = ChatModalLoadingState.INSTANCE
    val _uiState: MutableStateFlow<ChatModalState> = MutableStateFlow(loadingState)
    val uiState: MutableStateFlow<ChatModalState> = _uiState
    // Carries chat and message updates back to the previous screen. receiveAsFlow delivers each
    // value to one collector.
    val _navigationResult = Channel<MessagesUpdatedEvent>()
    val navigationResult = _navigationResult.receiveAsFlow()
    val navEventChannel = Channel<Any>()
    val navigationEvents = navEventChannel.receiveAsFlow()
    // Kept outside the UI state so selection changes can be computed before they are copied into
    // ChatSuccessState.selectedMessages.
    var selectedMessages: Set<MessageModel> = emptySet()
    // Dagger's Lazy.get is deferred until a video or attachment event is first logged, so the
    // logger is not created for chats without video.
    val messageActionLogger: MessageActionLogger by lazy { videoPlayerLoggerLazy.get() }

    companion object {}

    // Arguments are parsed at construction, so initialization starts before the UI subscribes.
    // Screenshot events are logged only while a chat exists, because a new chat has no chatId
    // until it is created.
    init {
        loadNavArguments()
        screenshotDetector.screenshotEvents
            .onEach {
                currentChat?.let { chat -> logSender.sendScreenshotEvent(chat.chatId) }
            }
            .launchIn(viewModelScope)
    }

    // Null while the screen is loading or in error. Callers treat null as "ignore this action".
    internal val currentState: ChatSuccessState?
        get() = _uiState.value as? ChatSuccessState

    private fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    // The rating prompt is considered only when the repository reports the pending message as
    // sent.
    private suspend fun sendPendingMessage(message: OutgoingMessage) {
        if (messagesRepository.sendPendingMessage(message)) {
            maybeShowRatingPrompt(ChatNotice.message_send)
        }
    }

    // Runs for every repository message update. It refreshes the chat's last message and count,
    // reports the change to the previous screen, and ends loading once any message exists. It then
    // decides whether the paged list must reload or the latest messages must be fetched again.
    private suspend fun onMessageUpdate(update: MessageUpdate) {
        val lastMessage = messagesRepository.getLastMessage()
        val chat = currentChat
        if (chat != null) {
            chat.lastMessage.value = lastMessage
            chat.messageCount.value = messagesRepository.messageStore().count(MessageQuery.ALL)
            _navigationResult.send(MessagesUpdatedEvent(chat, update))
        }
        if (lastMessage != null) {
            setLoading(false)
        }
        // Edits and deletions change existing pages, so the paging source is rebuilt. Appends are
        // left to the pager. The exception is the first added message in a reopened chat, which
        // triggers one non-scrolling refresh.
        if (update !is MessageAddedUpdate) {
            chatSession?.pagingSourceFactory?.invalidate()
        } else if (openedExistingChat && !refreshedAfterFirstMessage) {
            refreshedAfterFirstMessage = true
            scrollJob?.cancel()
            scrollJob = viewModelScope.launch { messagesRepository.refreshLatestMessages(false) }
        }
        // A change to a message that is not the newest one, and is not still pending, refreshes
        // the latest messages with scrolling. Changes to the last message, or to pending messages,
        // skip the refresh.
        if (currentChat != null && update is MessageChangedUpdate) {
            if (update.message != lastMessage) {
                val updatedMessage = update.message
                if (updatedMessage == null || !updatedMessage.isPending()) {
                    scrollJob?.cancel()
                    scrollJob = viewModelScope.launch { messagesRepository.refreshLatestMessages(true) }
                }
            }
        }
    }

    // Sets up collectors and then branches on the argument type. For an existing chat, it loads
    // the ChatModel by id and either initializes it or shows the error state. For a new chat, it
    // loads the bot, wires input clearing to a successful send, and may send a queued draft
    // immediately.
    internal suspend fun initialize(arguments: ChatNavigationArguments) {
        currentChat = null
        // Keyed by this ViewModel, so onCleared can remove exactly this listener. Any settings
        // change reloads the message pages.
        settingsRepository.listeners[this] = { chatSession?.pagingSourceFactory?.invalidate() }
        messagesRepository.messageUpdates
            .onEach { onMessageUpdate(it) }
            .launchIn(viewModelScope)
        // Bursts of price updates within one second collapse into a single fetch for the last bot
        // name emitted.
        messagesRepository.botPriceUpdates
            .debounce(1.seconds)
            .onEach { refreshMentionedBotPointLimit(it) }
            .launchIn(viewModelScope)
        chatUpdates()
            .onEach { onChatUpdated(it) }
            .launchIn(viewModelScope)
        // Only existing and new chats reach this point, because loadNavArguments passes only
        // ChatNavigationArguments. Any other subtype returns without loading anything.
        if (arguments !is NewChatNavigationArguments) {
            if (arguments is ExistingChatNavigationArguments) {
                val chatId = arguments.chatId
                openedExistingChat = true
                botSyncJob?.cancel()
                botSyncJob = viewModelScope.launch {
                    val chat = chatModelRepository.getChat(chatId)
                    if (chat != null) {
                        initializeChat(chat)
                    } else {
                        showEmptyState()
                    }
                }
            }
            return
        }
        newChatSource = arguments.source
        loadBot(arguments.botName, arguments.inviteCode)
        messagesRepository.onMessageSent = { clearInput() }
        // The send's answer comes on the repository's thread; the chat's state is set on the main thread.
        (messagesRepository as? com.oblelia.data.repository.MessagesRepositoryImpl)?.onChatCreated = { chat -> viewModelScope.launch { ChatModelLoadedHandler(this@ChatViewModel)(chat) } }
        var shouldShowLoading = true
        val draftMessageKey = arguments.draftMessageKey
        // A key of null or 0 means no queued message. remove() consumes the entry, so the same
        // pending message can never be sent twice. When the send succeeds the loading spinner is
        // skipped, because a message is already on screen.
        if (draftMessageKey != null && draftMessageKey != 0) {
            val pendingMessage = chatsRepository.pendingMessages.remove(draftMessageKey)
            if (pendingMessage != null) {
                if (sendMessage(pendingMessage.text, pendingMessage.attachments, pendingMessage.source)) {
                    shouldShowLoading = false
                }
            }
        }
        // Loading shows only for an empty chat with no message being sent. setLoading also builds
        // the success state through showChat.
        if (messagesRepository.getLastMessage() == null && shouldShowLoading) {
            setLoading(true)
        }
    }

    // Spaces out chat updates. If 500 ms have passed since the previous call, the update is
    // applied at once. Otherwise it is scheduled 500 ms later, and each newer call cancels that
    // job. For calls at 0, 200 and 400 ms, the first is applied immediately, the second is
    // cancelled, and the third is applied at 900 ms.
    internal suspend fun onChatUpdated(chat: ChatModel) {
        debouncedChatUpdateJob?.cancel()
        if (SystemClock.elapsedRealtime() - lastDebouncedUpdateTime >= 500L) {
            applyChatUpdate(chat)
        } else {
            debouncedChatUpdateJob = viewModelScope.launch {
                delay(500L)
                applyChatUpdate(chat)
            }
        }
        lastDebouncedUpdateTime = SystemClock.elapsedRealtime()
    }

    // Fetches the mentioned bot by name and updates only its messagePointLimit. If no bot is
    // mentioned, or the fetch returns null, the state is left as it is.
    private suspend fun refreshMentionedBotPointLimit(botName: String) {
        val botData = chatBotModelRepository.fetchBot(botName) ?: return
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                val mentionedBot = state.mentionedBot
                state.copy(
                    mentionedBot = mentionedBot?.copy(
                        messagePointLimit = botData.messagePointLimit,
                    ),
                )
            } else {
                state
            }
        }
    }

    // Same as the mentioned-bot variant, but it updates the chat's own bot in pelviVelState.
    private suspend fun refreshBotPointLimit(botName: String) {
        val botData = chatBotModelRepository.fetchBot(botName) ?: return
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                state.copy(
                    pelviVelState = state.pelviVelState.copy(
                        messagePointLimit = botData.messagePointLimit,
                    ),
                )
            } else {
                state
            }
        }
    }

    // Acts only while the out-of-points modal is open. It rebuilds that modal with fresh points
    // info and the bot's current point limit.
    private suspend fun refreshOutOfPointsModal(pointsInfo: ViewerPointsInfo) {
        val state = currentState
        if (state == null || state.modalUiModel !is OutOfPointsModal) {
            return
        }
        val botData = chatBotModelRepository.fetchBot(state.pelviVelState.handle) ?: return
        // The state is read again after the suspending fetch. The modal is replaced only if the
        // same bot is still shown and the modal is still the out-of-points one, so a modal the
        // user closed meanwhile is not reopened.
        val latestState = currentState
        if (latestState != null && latestState.pelviVelState.botId == state.pelviVelState.botId) {
            val modal = latestState.modalUiModel
            if (modal is OutOfPointsModal) {
                val bot = modal.bot.copy(
                    messagePointLimit = botData.messagePointLimit,
                )
                showModal(OutOfPointsModal(pointsInfo, bot))
            }
        }
    }

    // Confirms a bot picked from the suggestion list. If the typed handle differs from the picked
    // one, the partial mention in the input is rewritten. For example, typed "gp" and picked "gpt"
    // turns "@gp" into "@gpt ". The search is then marked dismissed.
    private fun selectMentionedBot(bot: MentionedBotModel) {
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                val handle = bot.handle
                if (state.userInputMentionedBotHandle != handle) {
                    replaceInputText("@" + state.userInputMentionedBotHandle, "@$handle ")
                }
                state.copy(
                    isMentionSuggestionsVisible = false,
                    userInputMentionedBotHandle = bot.handle,
                    mentionedBot = bot,
                    mentionedBotHasPointLimit = !bot.messagePointLimit.isUnlimited(),
                    isBotSearchDismissed = true,
                )
            } else {
                state
            }
        }
    }

    // Adds the message that pairs with the given one (the question or the reply) to the selection.
    internal suspend fun selectionWithPairedMessage(message: MessageModel): Set<MessageModel> {
        if (message.isChatBreak) {
            return selectedMessages
        }
        val messages = messagesRepository.messageStore().getAllMessages()
        val index = messages.lastIndexOf(message)
        if (index == -1) {
            return selectedMessages
        }
        // Bot messages pair with the message before them, and the viewer's messages, sent or
        // pending, pair with the message after. For [question by viewer, answer by bot], selecting
        // the answer at index 1 adds the question at index 0. Chat breaks and same-author
        // neighbours add nothing.
        val offset = if (!message.isFromViewer() && !message.isFromViewerPending()) -1 else 1
        val pairedMessage = messages.getOrNull(index + offset) ?: return selectedMessages
        return if (!pairedMessage.isChatBreak && pairedMessage.authorId != message.authorId) {
            selectedMessages + pairedMessage
        } else {
            selectedMessages
        }
    }

    // Propagates a display-name change into the stored chats and messages. With otherName null,
    // only a difference from previousName triggers renaming. The chat's bot reference is replaced
    // only when it is the same bot.
    private suspend fun onBotUpdated(bot: ChatBotModel, previousName: String, otherName: String?) {
        if (bot.displayName != previousName || otherName != null && bot.displayName != otherName) {
            chatsRepository.renameBot(bot.botId, bot.displayName)
            messagesRepository.renameBot(bot.botId, bot.displayName)
        }
        val chat = currentChat ?: return
        if (chat.bot.botId == bot.botId) {
            chat.bot = bot
        }
    }

    // Unlike selectMentionedBot, this leaves the input text and the search-dismissed flag
    // untouched. It is used when the mention comes from typed text rather than from the suggestion
    // list.
    internal fun setMentionedBot(bot: MentionedBotModel) {
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                state.copy(
                    isMentionSuggestionsVisible = false,
                    userInputMentionedBotHandle = bot.handle,
                    mentionedBot = bot,
                    mentionedBotHasPointLimit = !bot.messagePointLimit.isUnlimited(),
                )
            } else {
                state
            }
        }
    }

    internal fun setAnnouncement(announcement: AnnouncementType?) {
        _uiState.update { state ->
            if (state is ChatSuccessState) state.copy(announcement = announcement) else state
        }
    }

    // Also adjusts the video player for the new modal. Closing modals uncovers a covered video or
    // resets playback. A full-screen video modal marks it as full screen. Any other modal marks
    // the video as covered. Without a current video state the field stays null.
    fun showModal(modal: ModalConfig) {
        val isNoneModal = modal is NoneModal
        var videoPlayerState: VideoPlayerUiState? = null
        // A BotDetail modal is shown from inside modalJob by switchBot, so skipping the cancel
        // here keeps that job from cancelling itself.
        if (isNoneModal || modal !is BotDetail) {
            modalJob?.cancel()
        }
        val currentVideoState = currentState?.videoPlayerUiState
        if (isNoneModal) {
            if (currentVideoState != null && currentVideoState.coveredByModal) {
                videoPlayerState = currentVideoState.copy(coveredByModal = false)
            } else if (currentVideoState != null) {
                videoPlayerState = VideoPlayerUiState(null, false, false)
            }
        } else if (modal is VideoPlayerModal) {
            if (currentVideoState != null) {
                videoPlayerState = currentVideoState.copy(enteredFullScreen = true)
            }
        } else if (currentVideoState != null) {
            videoPlayerState = currentVideoState.copy(coveredByModal = true)
        }
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                state.copy(modalUiModel = modal, videoPlayerUiState = videoPlayerState)
            } else {
                state
            }
        }
    }

    fun setVideoPlaybackState(video: Pair<Any?, Any?>?) {
        _uiState.update { state ->
            if (state is ChatSuccessState) {
                state.copy(videoPlayerUiState = state.videoPlayerUiState?.copy(playingVideoKey = video))
            } else {
                state
            }
        }
    }

    // Builds the first ChatSuccessState from the current bot, chat and viewer state. It does
    // nothing if a success state already exists or no bot is loaded, so it can be called
    // repeatedly, as setLoading and applyChatUpdate do. After the state is set, it starts
    // observing the bot for live info.
    suspend fun showChat() {
        val bot = currentBot
        val uiState = _uiState
        if (uiState.value is ChatSuccessState || bot == null) {
            return
        }
        val messagePointThreshold = currentChat?.messagePointThreshold?.value
        val session = chatSession
        // The pager is created once per ViewModel. cachedIn(viewModelScope) keeps the loaded pages
        // across UI resubscriptions, and each page load re-checks the input mention through
        // updateMentionFromLastMessage.
        val messages = if (session != null) {
            session.pagingFlow
        } else {
            val scope = viewModelScope
            val onPageLoaded: suspend () -> Unit = { updateMentionFromLastMessage() }
            val pagingSourceFactory = InvalidatingPagingSourceFactory {
                messagesRepository.createPagingSource(SetBooleanStateLambda(this), onPageLoaded)
            }
            // Low-RAM devices load 10 messages at first instead of 75. Later pages are 25 messages
            // each.
            val initialLoadSize = if ((application.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager).isLowRamDevice) 10 else 75
            val pagingFlow = Pager(
                PagingConfig(pageSize = 25, enablePlaceholders = false, initialLoadSize = initialLoadSize),
                pagingSourceFactory = pagingSourceFactory,
            ).flow.cachedIn(scope)
            ChatSession(pagingSourceFactory, pagingFlow).also { chatSession = it }.pagingFlow
        }
        val botInfo = bot.toPelviVelState()
        val botSettings = viewerStateRepository.currentViewerState().botSettings
        val videoPlayerState = VideoPlayerUiState(null, false, false)
        val pointsInfo = viewerStateRepository.currentViewerState().pointsInfo
        // The displayed balance is capped by the daily limit. For example, a balance of 500 with a
        // daily limit of 300 shows 300. Without a daily limit, the balance shows as is. Without
        // points info, the balance is null.
        val pointBalance: Long? = if (pointsInfo != null) {
            var balance = pointsInfo.messagePointBalance.toLong()
            val dailyLimit = pointsInfo.dailyPointLimit
            if (dailyLimit != null) {
                balance = minOf(balance, dailyLimit)
            }
            balance
        } else {
            null
        }
        val isGroupChat = currentChat?.isGroupChat?.value ?: false
        val botCount = currentChat?.botCount?.intValue ?: 1
        val hasSubscription = viewerStateRepository.currentViewerState().subscription != null
        val canCreateBots = viewerStateRepository.currentViewerState().canCreateBots
        val isContextOptimizationEnabled = currentChat?.isContextOptimizationEnabled?.value ?: true
        // Falls back from the chat's own threshold to the viewer's default threshold, then to 0.
        val threshold = messagePointThreshold
            ?: viewerStateRepository.currentViewerState().pointsInfo?.defaultMessagePointThreshold
            ?: 0
        val isDefaultThreshold = isDefaultMessagePointThreshold(messagePointThreshold)
        val announcement = viewerStateRepository.currentViewerState().announcement
        val warningBannerType = viewerStateRepository.currentViewerState().pointsInfo?.warningBannerType
        val warningBannerText = viewerStateRepository.currentViewerState().pointsInfo?.warningBannerText ?: ""
        val warningBanner = Pair(warningBannerType, warningBannerText)
        val lastMessage = messagesRepository.getWelcomeMessage(bot.introductionMessage, bot.nickname)
        uiState.value = ChatSuccessState(
            messages = messages,
            pelviVelState = botInfo,
            botSettings = botSettings,
            pointBalance = pointBalance,
            isGroupChat = isGroupChat,
            membersCount = botCount,
            videoPlayerUiState = videoPlayerState,
            viewerHasActiveSubscription = hasSubscription,
            canCreateBots = canCreateBots,
            isContextOptimizationOn = isContextOptimizationEnabled,
            pointPriceThresholdPerMessage = threshold,
            isDefaultPointPriceThresholdPerMessage = isDefaultThreshold,
            announcement = announcement,
            outOfPointsWarningBannerTypeAndPercent = warningBanner,
            introductionMessageModel = lastMessage,
        )
        // The removal check runs on its own so it does not delay the state shown above.
        viewModelScope.launch { CanRemoveFromBotListCheck(bot, this@ChatViewModel).invokeSuspend() }
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch {
            chatBotModelRepository.observeBot(bot.botId).collect { setBotInfo(it.toPelviVelState()) }
        }
    }

    fun recordRatingPromptAction(action: BotStateScalar, source: ChatNotice?) {
        viewModelScope.launch { ratingPrePromptRepository.recordAction(action, source) }
    }

    fun onAppBarShareClicked(event: AppBarShareButtonClickedEvent) {
        viewModelScope.launch { ShareChatEventAction(this@ChatViewModel, event).invokeSuspend() }
    }

    fun showScreen(screenConfig: ScreenConfig) {
        _uiState.update { state ->
            if (state is ChatSuccessState) state.copy(snackbarUiModel = screenConfig) else state
        }
    }

    // Video attachments open a stand-alone full-screen player whose callbacks are turned back into
    // video events for logging. These events are marked non-automatic, and a seek reports 0 as its
    // old position. Other attachments go to SendChatIntentAction.
    fun onAttachmentClicked(context: Context, event: AttachmentEvent) {
        if (event.attachment.isVideo) {
            val attachment = event.attachment
            val messageId = event.messageRepository?.messageId
            val fullScreenData = VideoModalData(
                attachment,
                { _, position: Double ->
                    handleEvent(context, VideoPlayEvent(messageId, attachment, false, position.toLong()))
                },
                { _, position: Double ->
                    handleEvent(context, VideoPauseEvent(messageId, attachment, false, position.toLong()))
                },
                { _, position: Double ->
                    handleEvent(context, VideoSeekEvent(messageId, attachment, 0L, position.toLong()))
                },
                { handleEvent(context, VideoRestartEvent(messageId, attachment)) },
            )
            handleEvent(context, StandAloneVideoFullScreenEvent(fullScreenData))
            return
        }
        viewModelScope.launch { SendChatIntentAction(this@ChatViewModel, event).invokeSuspend() }
    }

    // With a different bot name, the bot's detail is fetched in modalJob and shown if found. Any
    // earlier detail fetch is cancelled first. With no name, or the current bot's name, chat
    // updates are re-subscribed and the default bot detail is shown.
    fun switchBot(botName: String? = null) {
        if (botName != null && botName != currentBot?.displayName) {
            modalJob?.cancel()
            modalJob = viewModelScope.launch {
                botDetail(botName)?.let { showModal(it) }
            }
            return
        }
        subscribeChatUpdates()
        showModal(BotDetailDefaultModal.instance)
    }

    // Back closes an open modal first. With no modal, it ends message selection if one is in
    // progress. Otherwise it does nothing.
    fun handleBack() {
        if (_uiState.value.modalUiModel !is NoneModal) {
            dismissModal()
        } else {
            val selectionMode = currentState?.selectionState
            if (selectionMode != null && selectionMode.isSelecting()) {
                clearSelection()
            }
        }
    }

    // Two analytics events are sent for one tap: a generic share click and a bot share, both from
    // the info card.
    fun onBotInfoCardShareClicked(context: Context, event: BotInfoCardShareClickedEvent) {
        context.shareText(event.link)
        val botId: Long? = event.botId
        logSender.send(
            AnalyticsEvent(
                name = AnalyticsEventName.share_button_click,
                botId = botId,
                messageId = null,
                chatId = currentChat?.chatId,
                source = AnalyticsSource.bot_info_card,
            ),
        )
        logSender.send(
            AnalyticsEvent(
                name = AnalyticsEventName.bot_share,
                botId = botId,
                messageId = null,
                chatId = currentChat?.chatId,
                source = AnalyticsSource.bot_info_card,
            ),
        )
    }

    fun showBanner(banner: ChatMessageBanner) {
        _uiState.update { state ->
            if (state is ChatSuccessState) state.copy(messageBanner = banner) else state
        }
    }

    // Settings are blocked for an unsaved bot that has no chat yet, and while a reply is being
    // written.
    fun openChatSettings() {
        val bot = currentBot
        if (bot != null && bot.isUnsaved() && currentChat == null) {
            return
        }
        if (currentChat?.isWritingInProgress?.value == true) {
            return
        }
        showModal(ChatSettingsModal.instance)
    }

    // Switches to the error state unless a chat has already been initialized. An unsaved bot
    // without a chat is left as it is.
    fun showEmptyState() {
        val bot = currentBot
        if (bot != null && bot.isUnsaved() && currentChat == null) {
            return
        }
        if (!isFirstLoad) {
            _uiState.value = ChatModalErrorState.INSTANCE
        }
    }

    fun setContextOptimization(enabled: Boolean) {
        val chatId = currentState?.chatId ?: return
        viewModelScope.launch { chatModelRepository.setContextOptimization(chatId, enabled) }
    }

    fun showErrorSnackbar(context: Context, message: String?) {
        // When the caller passes no text, the message comes from an app string resource.
        val text = message ?: context.getString(2131820836)
        showScreen(ErrorSnackbarData(text))
    }

    // Only fields present in the event are applied. Each setter needs a chatId in the current
    // state.
    fun updateChatSettings(event: UpdateChatSettingsEvent) {
        val chat = currentChat ?: return
        val bot = currentBot ?: return
        val chatId = chat.chatId
        event.isContextOptimizationOn?.let { setContextOptimization(it) }; event.pointPriceThreshold?.let { setMessagePoints(it) }
    }

    // Returns true when sending is blocked and a paywall was shown instead.
    fun showPaywallIfNeeded(bot: PaywallBot): Boolean {
        // Bots with unlimited points never block. Otherwise the out-of-points modal is shown when
        // points are exhausted and points info is known, or the subscription screen opens when one
        // is required. If the viewer is out of points but points info is missing, the subscription
        // check is skipped and sending is allowed.
        val state = currentState ?: return false
        if (!bot.messagePointLimit.isUnlimited()) {
            if (state.isOutOfPoints) {
                val pointsInfo = viewerStateRepository.currentViewerState().pointsInfo
                if (pointsInfo != null) {
                    showModal(OutOfPointsModal(pointsInfo, bot))
                    return true
                }
            } else if (state.requiresSubscription) {
                viewModelScope.launch { openSubscription(bot.botId, bot.botName) }
                return true
            }
        }
        return false
    }

    // Resets the chat threshold to the viewer's default and returns to the settings modal.
    fun handleCreditsUpdate() {
        val pointsInfo = viewerStateRepository.currentViewerState().pointsInfo ?: return
        setMessagePoints(pointsInfo.defaultMessagePointThreshold)
        showModal(ChatSettingsModal.instance)
    }

    // The single entry point for UI events. Each branch either updates the state, opens a modal,
    // or launches work in viewModelScope. Unknown event types are only logged.
    fun handleEvent(context: Context, event: ChatEvent) {
        when (event) {
            is LinkClickedEvent -> openLink(context, event.text)
            is SendButtonClickedEvent -> {
                // The paywall is checked against the mentioned bot when there is one, otherwise
                // against the chat's bot. When a mention is active, this branch strips it from the
                // input text and clears all mention state.
                val state = currentState ?: return
                val mentionedBot = state.mentionedBot
                val paywallBot = if (mentionedBot != null) mentionedBot.toPaywallBot() else state.pelviVelState.toPaywallBot()
                if (showPaywallIfNeeded(paywallBot)) {
                    return
                }
                if (state.userInputMentionedBotHandle.length > 0) {
                    val text = currentState?.userInput?.value?.text?.withoutLeadingMention() ?: ""
                    setInputState(text)
                    _uiState.update {
                        if (it is ChatSuccessState) {
                            it.copy(
                                isMentionSuggestionsVisible = false,
                                userInputMentionedBotHandle = "",
                                mentionedBot = null,
                                mentionedBotHasPointLimit = false,
                            )
                        } else {
                            it
                        }
                    }
                }
            }
            is SendTextMessageEvent -> sendMessageToRepo(event.text, emptyList(), event.source, null) { dismissModal() }
            is MessageActionEvent -> {
                // A downvote with the "other" reason and no text first opens the free-text
                // feedback modal. Once text is given, the action runs, and an upvote may show the
                // rating prompt.
                if (event.attachment == VoteType.downvote_other && event.text == null) {
                    showModal(MessageOtherFeedbackModal(event.message))
                } else {
                    dismissModal()
                    viewModelScope.launch {
                        ChatEventHandler(event, this@ChatViewModel)()
                    }
                    if (event.attachment == VoteType.upvote) {
                        maybeShowRatingPrompt(ChatNotice.message_like)
                    }
                }
            }
            is ChatMessageEvent -> showModal(MessageDownvoteFeedbackModal(event.getMessage()))
            is MessageSelectionChangedEvent -> onMessageSelectionChanged(event)
            is SelectionStateChatEvent -> {
                _uiState.update {
                    val state = it as? ChatSuccessState
                    state?.copy(selectionState = event.selectionState) ?: it
                }
            }
            is ShareSelectedMessagesEvent -> viewModelScope.launch { ShareLinkLoader(this@ChatViewModel, selectedMessages.filter { !it.isPending() }.map { it.id }, context)() }
            is DeleteSelectedMessagesEvent -> {
                // Pending messages have no server id, so only sent messages are deleted. The
                // selection is cleared after the delete returns.
                val messageIds = selectedMessages
                    .filter { !it.isPending() }
                    .map { it.id }
                viewModelScope.launch {
                    messagesRepository.deleteMessages(messageIds)
                    clearSelection()
                }
            }
            is ClearChatContextEvent -> viewModelScope.launch(block = WaitForStateLambda(this))
            is ModalBackEvent -> {
                // The threshold editor and the threshold info modal go back to chat settings.
                // Other modals close.
                val modal = _uiState.value.modalUiModel
                if (modal !is EditChatMessagePointPriceThresholdModal && modal !is MessagePointPriceThresholdInfoModal) {
                    dismissModal()
                } else {
                    showModal(ChatSettingsModal.instance)
                }
            }
            is RetryLoadEvent -> loadNavArguments()
            is SwitchBotEvent -> switchBot(event.botName)
            is BotClickedEvent -> switchBot()
            is ClearSelectionEvent -> clearSelection()
            is BackPressedEvent -> handleBack()
            is RetryMessagesEvent -> chatSession?.pagingSourceFactory?.invalidate()
            is OpenMessageEvent -> {
                val messageId = event.messageId
                if (messageId != null) {
                    openMessage(context, messageId, event.highlight)
                }
            }
            is RefreshChatEvent -> viewModelScope.launch { messagesRepository.refreshLatestMessages(true) }
            is BotSelectedEvent -> switchBot(event.botName)
            is ChatSettingsClickedEvent -> openChatSettings()
            is EditChatMessagePointPriceThresholdClickedEvent -> showModal(EditChatMessagePointPriceThresholdModal(currentChat?.messagePointThreshold?.value ?: currentState?.pointPriceThresholdPerMessage ?: 0))
            is ShowChatSettingsEvent -> showModal(ChatSettingsModal.instance)
            is RenameChatEvent -> renameChat(event)
            is UpdateChatSettingsEvent -> updateChatSettings(event)
            is BotOverflowMenuEvent -> showModal(BotOverflowMenu(event.pelviVelState, event.canRemoveFromList))
            is BotNameUiEvent -> viewModelScope.launch { notifyBotNameChanged(event) }
            is EditBotClickedEvent -> { dismissModal(); showEditBotWebView(true) }
            is EditBotDismissedEvent -> showEditBotWebView(false)
            is NamedItemEvent -> viewModelScope.launch { onBotEdited(event) }
            is BotPromptEvent -> showModal(BotPrompt(event.pelviVelState))
            is ResetBotEvent -> switchBot()
            is DismissModalEvent -> dismissModal()
            is ShowNoticeBannerEvent -> showBanner(InfoMessageBanner(event.text))
            is ShowWarningBannerEvent -> showBanner(WarningMessageBanner(event.text))
            is DismissBannerEvent -> clearBanner()
            is BannerClosedEvent -> clearBanner()
            is BotFollowToggledEvent -> viewModelScope.launch { followerCheckCoroutine(chatBotModelRepository.getBotById(event.botId)?.viewerIsFollower ?: false, event.botId, context) }
            is RatingPromptAcceptedEvent -> onRatingAccepted(context)
            is RatingPromptDismissedEvent -> onRatingDismissed()
            is LimitedAccessBotClickedEvent -> {
                // Logs the limited-access click and requests access for the chat's bot. Nothing
                // happens before the bot info is loaded.
                val botInfo = currentState?.pelviVelState
                if (botInfo != null) {
                    logClick(PaywallTrigger.limited_access_bot)
                    requestAccess(botInfo.botId)
                }
                return
            }
            is PaywallTriggerEvent -> {
                // The mentioned bot, if any, takes the place of the chat's bot for the
                // subscription screen. The same rule applies to the points-usage branch below.
                val state = currentState ?: return
                var botId = state.pelviVelState.botId
                var botHandle = state.pelviVelState.handle
                val mentionedBot = state.mentionedBot
                if (mentionedBot != null) {
                    botId = mentionedBot.botId
                    botHandle = mentionedBot.handle
                }
                logClick(event.source)
                viewModelScope.launch { openSubscription(botId, botHandle) }
            }
            is ViewPointsUsageClickedEvent -> {
                val state = currentState ?: return
                var botId = state.pelviVelState.botId
                var botHandle = state.pelviVelState.handle
                val mentionedBot = state.mentionedBot
                if (mentionedBot != null) {
                    botId = mentionedBot.botId
                    botHandle = mentionedBot.handle
                }
                logClick(PaywallTrigger.message_points_overview)
                viewModelScope.launch { openPointsUsage(botId, botHandle) }
            }
            is ImageSaveEvent -> viewModelScope.launch { saveImage(event) }
            is ChatImageAttachment -> showChatEventModal(context, event)
            is UploadAttachmentClickedEvent -> showModal(UploadAttachment { it?.let(AttachmentIntentHandler(this)) ?: dismissModal() })
            is ImageShareEvent -> viewModelScope.launch { shareImage(context, event) }
            is AttachmentEvent -> onAttachmentClicked(context, event)
            is AttachmentsChangedEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) it.copy(messageAttachments = event.attachments) else it
                }
            }
            is CommandAddedEvent -> viewModelScope.launch(block = HandleCommandLambda(event.command, this, event))
            is SearchBotSelectedEvent -> viewModelScope.launch { mentionedBotRepository.getMentionedBot(event.selectedBotDisplayName)?.let { selectMentionedBot(it) } }
            is FileDownloadEvent -> viewModelScope.launch { chatEventToastCoroutine(event) }
            is ShowContextMenuEvent -> {
                dismissModal()
                _uiState.update {
                    if (it is ChatSuccessState) {
                        it.copy(isContextMenuVisible = true, contextMenuTarget = event.target)
                    } else {
                        it
                    }
                }
            }
            is HideContextMenuEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) {
                        it.copy(isContextMenuVisible = false, contextMenuTarget = null)
                    } else {
                        it
                    }
                }
            }
            is ContextMenuActionEvent -> {
                // The menu is closed before the action runs in the repository.
                _uiState.update {
                    if (it is ChatSuccessState) {
                        it.copy(isContextMenuVisible = false, contextMenuTarget = null)
                    } else {
                        it
                    }
                }
                viewModelScope.launch { messagesRepository.performAction(event.action) }
            }
            is AddAttachmentEvent -> viewModelScope.launch { updateAttachments(context, event) }
            is RetryMessageEvent -> retryMessage(event.message, event.messageInfo)
            is ShowOutOfPointsModalEvent -> {
                // The modal needs points info. Without it the event is ignored.
                val bot = event.bot
                val pointsInfo = viewerStateRepository.currentViewerState().pointsInfo
                if (pointsInfo != null) {
                    showModal(OutOfPointsModal(pointsInfo, bot))
                }
            }
            is ShowToastEvent -> showToast(context, event.text)
            is ResendFollowupEvent -> {
                // Follow-ups are always tagged with the resend-followup source type, whatever
                // source the original message had.
                val text = event.text
                val attachments = event.attachments
                val source = MessageSource(sourceType = SourceType.resend_followup)
                val botId = event.botId
                sendFollowup(text, attachments, event.botName, botId, source)
            }
            is VideoSaveEvent -> onVideoSave(event)
            is VideoCopyUrlEvent -> copyVideoLink(context, event)
            is VideoPlayEvent -> logVideoPlay(event)
            is VideoPauseEvent -> logVideoPause(event)
            is VideoSeekEvent -> logVideoSeek(event)
            is VideoRestartEvent -> incrementVideoLoop(event)
            is InputChangedEvent -> {
                // Every keystroke re-parses the input for an "@" mention.
                updateInputValue(event.inputTextFieldValue)
                handleMention()
            }
            is SendMessageEvent -> sendTextMessage(event.messageText, event.messageAttachments.filterIsInstance<Attachment>(), event.messageMetadata)
            is VideoFullScreenEvent -> openVideoPlayer(event)
            is PrefillInputEvent -> {
                // The cursor is placed after the prefilled text, and the event's attachments
                // replace any current ones.
                updateInputValue(TextFieldValue(event.text, TextRange(event.text.length)))
                _uiState.update {
                    if (it is ChatSuccessState) it.copy(messageAttachments = event.attachments) else it
                }
            }
            is RemixTipsClickedEvent -> showModal(RemixTipsModal.instance)
            is StandAloneVideoFullScreenEvent -> showModal(StandAloneVideoPlayerModal(event.data))
            is CancelMessageEvent -> viewModelScope.launch { messagesRepository.cancelMessage(event.message) }
            is MessageActionBarShareButtonClickedEvent -> logMessageShare(event)
            is BotInfoCardShareClickedEvent -> onBotInfoCardShareClicked(context, event)
            is MessageUiEvent -> viewModelScope.launch { loadModal(event) }
            is AppBarShareButtonClickedEvent -> onAppBarShareClicked(event)
            is ShareBotClickedEvent -> onShareBotClicked(context, event)
            is ShareBotOrChatModalShareMessagesClickedEvent -> shareChat(context)
            is VideoPreviewImageClickedEvent -> onVideoPreviewClicked(event)
            is VideoScrolledOutOfViewEvent -> onVideoScrolledOutOfView(event)
            is ChatPinToggledEvent -> togglePin(event)
            is RetryPendingMessageEvent -> {
                // Only retryable outgoing messages are resent. Other pending messages are ignored.
                val message = event.message
                if (message is RetryableOutgoingMessage) {
                    viewModelScope.launch { sendPendingMessage(message) }
                }
            }
            is CreatorsClickedEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) it.copy(showCreatorsWebView = true) else it
                }
            }
            is CreatorsDismissedEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) it.copy(showCreatorsWebView = false) else it
                }
            }
            is MessageInputFocusChangedEvent -> {
                // Gaining focus re-parses the mention. Losing focus hides the suggestion results.
                if (event.isFocused) {
                    handleMention()
                } else {
                    closeBotSearch()
                }
            }
            is SaveDraftEvent -> saveDraft(event.text)
            is OpenHelpCenterEvent -> openHelpCenter(context)
            is ChatContextOptimizationChangedEvent -> setContextOptimization(event.isOn)
            is MessagePointPriceThresholdInfoClickedEvent -> {
                val state = currentState ?: return
                showModal(MessagePointPriceThresholdInfoModal(state.pointPriceThresholdPerMessage))
            }
            is EditChatMessagePointPriceThresholdSaveClickedEvent -> {
                // The threshold is narrowed to Int before saving. The user then returns to chat
                // settings.
                setMessagePoints(event.pointPriceThreshold.toInt())
                showModal(ChatSettingsModal.instance)
            }
            is EditChatMessagePointPriceThresholdResetClickedEvent -> handleCreditsUpdate()
            is NewChatClickedEvent -> {
                // Logs only when the event asks to. Nothing else happens here.
                if (event.shouldLog) {
                    val chatId = currentChat?.chatId
                    val botId = currentBot?.botId
                    logSender.send(
                        AnalyticsEvent(
                            name = AnalyticsEventName.add_new_chat_button_click,
                            botId = botId,
                            chatId = chatId,
                            source = event.source,
                        ),
                    )
                }
            }
            is OutOfPointsWarningBannerSeeDetailsClickedEvent -> onOutOfPointsWarningSeeDetails()
            is OutOfPointsWarningBannerDismissClickedEvent -> onOutOfPointsWarningDismissed()
            is DismissScreenOverlayEvent -> showScreen(NoneScreenConfig.instance)
            is MessageInfoDismissedEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) {
                        it.copy(showMessageInfoWebView = false, selectedMessageCode = "")
                    } else {
                        it
                    }
                }
            }
            is MessageInfoClickedEvent -> {
                _uiState.update {
                    if (it is ChatSuccessState) {
                        it.copy(showMessageInfoWebView = true, selectedMessageCode = event.messageCode)
                    } else {
                        it
                    }
                }
            }
            is ShowErrorEvent -> showErrorSnackbar(context, context.getString(2131820640))
            else -> AppLogger.logWarning("ChatViewModel", "Event not handled: $event")
        }
    }

    // Ensures a success state exists first, because the isLoading flag lives only on
    // ChatSuccessState. An unchanged value is skipped.
    suspend fun setLoading(isLoading: Boolean) {
        showChat()
        if (currentState?.isLoading == isLoading) {
            return
        }
        _uiState.update {
            if (it is ChatSuccessState) it.copy(isLoading = isLoading) else it
        }
    }

    fun logMessageShare(event: MessageActionBarShareButtonClickedEvent) {
        logSender.send(
            AnalyticsEvent(
                name = AnalyticsEventName.share_button_click,
                botId = event.botId,
                messageId = event.message.messageId,
                chatId = currentChat?.chatId,
                source = AnalyticsSource.chat_message,
            ),
        )
    }

    fun setRatingPrompt(prompt: RatingPromptState) {
        _uiState.update {
            val state = it as? ChatSuccessState
            state?.copy(ratingPrePromptUiState = prompt) ?: it
        }
    }

    // Sends through the mentioned bot when there is one, otherwise through the current bot, after
    // the paywall check passes. The repository's bot is set before the send starts.
    fun sendMessageToRepo(
        text: String,
        attachments: List<Attachment>,
        source: MessageSource?,
        mentionHandle: String? = null,
        onSent: () -> Unit = {},
    ) {
        val state = currentState ?: return
        var paywallBot = state.pelviVelState.toPaywallBot()
        var bot = currentBot
        val mentionedBot = state.mentionedBot
        if (mentionedBot != null) {
            paywallBot = mentionedBot.toPaywallBot()
            bot = mentionedBot.toChatBotModel()
        }
        if (showPaywallIfNeeded(paywallBot)) {
            return
        }
        if (bot != null) {
            messagesRepository.bot = bot
        }
        // In a new chat opened from a known referrer, the source is rebuilt so its chat-input
        // metadata carries that referrer. The voice-record flag from the original metadata is
        // kept. A null source stays null.
        var messageSource = source
        val chatSource = newChatSource
        if (chatSource != null) {
            messageSource = if (source != null) {
                val metadata = (source.chatInputMetadata as? Optional.Present<*>)?.value as VoiceRecordInput?
                val isFromShortcut = metadata?.useVoiceRecord ?: false
                MessageSource(
                    sourceType = source.sourceType,
                    welcomeMetadata = source.welcomeMetadata,
                    linkedMetadata = source.linkedMetadata,
                    suggestedReplyMetadata = source.suggestedReplyMetadata,
                    chatInputMetadata = Optional.Present(
                        VoiceRecordInput(isFromShortcut, Optional.Present(chatSource)),
                    ),
                    chatRecommendationMetadata = source.chatRecommendationMetadata,
                )
            } else {
                null
            }
        }
        // The send runs asynchronously, so onSent and the input reset below happen before the
        // repository returns.
        viewModelScope.launch { sendMessage(text, attachments, messageSource) }
        onSent()
        // When a mention handle is given, the input keeps it for the next message. For handle
        // "bot", the input becomes "@bot " with the cursor at 5, and attachments are cleared.
        // Without one, the whole input is cleared.
        if (mentionHandle != null && mentionHandle.length > 0) {
            val mentionText = "@$mentionHandle "
            val length = ("@$mentionHandle ").length
            updateInputValue(TextFieldValue(mentionText, TextRange(length, length)))
            _uiState.update {
                if (it is ChatSuccessState) {
                    it.copy(messageAttachments = emptyList(), userInputMentionedBotHandle = mentionHandle)
                } else {
                    it
                }
            }
        } else {
            clearInput()
        }
    }

    // The input lives in a state holder inside ChatSuccessState rather than in a state copy, so it
    // is written directly. Writing an equal value is skipped.
    fun updateInputValue(value: TextFieldValue) {
        if (currentState?.userInput?.value != value) {
            (_uiState.value as? ChatSuccessState)?.userInput?.value = value
        }
    }

    // Citation links with numeric message_id and citation query parameters open the cited message.
    // Every other parseable URL goes to deep-link handling. Unparseable URLs are ignored.
    fun openLink(context: Context, url: String) {
        val uri: Uri = url.toUriOrNull() ?: return
        if (url.isCitationLink()) {
            val messageId = uri.getQueryParameter("message_id")?.toLong()
            val citation = uri.getQueryParameter("citation")?.toInt()
            if (messageId != null && citation != null) {
                viewModelScope.launch { fetchAndHandleMessage(messageId, context, citation) }
                return
            }
        }
        viewModelScope.launch { handleDeepLink(url) }
    }

    fun setInputState(input: String) {
        updateInputValue(TextFieldValue(input))
    }

    // The paywall is checked against the chat's bot first. Then, if a chat member matches both
    // botId and botName and has a point limit, it is checked again against that member. Otherwise
    // the second check repeats the first.
    fun sendFollowup(text: String, attachments: List<Attachment>, botName: String, botId: Long?, source: MessageSource) {
        val state = currentState ?: return
        var paywallBot = state.pelviVelState.toPaywallBot()
        if (showPaywallIfNeeded(paywallBot)) {
            return
        }
        if (botName.length > 0 && botId != null) {
            val member = currentChat?.botMembers?.firstOrNull { it.botId == botId && it.botName == botName }
            if (member?.messagePointLimit != null) {
                paywallBot = PaywallBot(
                    botName = member.botName,
                    botId = member.botId,
                    messagePointLimit = member.messagePointLimit,
                )
            }
        }
        if (showPaywallIfNeeded(paywallBot)) {
            return
        }
        viewModelScope.launch { sendMessage(text, attachments, source) }
    }

    internal fun setBotInfo(botInfo: PelviVelState) {
        _uiState.update {
            val state = it as? ChatSuccessState
            state?.copy(pelviVelState = botInfo) ?: it
        }
    }

    // The paywall uses the mentioned bot when there is one. Retry data comes from the message
    // itself.
    fun retryMessage(message: MessageModel, source: MessageSource?) {
        val state = currentState ?: return
        val mentionedBot = state.mentionedBot
        if (showPaywallIfNeeded(if (mentionedBot != null) mentionedBot.toPaywallBot() else state.pelviVelState.toPaywallBot())) {
            return
        }
        val retryData = message.retryData()
        viewModelScope.launch { messagesRepository.resendMessage(message, retryData, source) }
    }

    // Pre-fills the input with a mention of the bot that wrote the last message when the input is empty.
    suspend fun updateMentionFromLastMessage() {
        val state = currentState ?: return
        val lastMessage = messagesRepository.getLastMessage()
        val senderBot = lastMessage?.senderBot()
        // Only a bot other than the chat's main bot triggers the prefill, so plain one-bot chats
        // keep an empty input. A handle that is already set is not written again.
        if (senderBot?.handle != null && state.pelviVelState.handle != senderBot.handle) {
            val handle = senderBot.handle
            if (state.userInputMentionedBotHandle != handle && state.userInput.value.text.withoutLeadingMention().isBlank()) {
                _uiState.value = state.copy(userInputMentionedBotHandle = senderBot.handle)
                setInputState("@$handle ")
            }
        }
    }

    // The tapped message is added or removed at once. When adding, the pairing lookup runs
    // asynchronously before the selection is pushed into the state. Removing a message does not
    // remove its pair.
    fun onMessageSelectionChanged(event: MessageSelectionChangedEvent) {
        val message = event.message
        selectedMessages = if (event.isSelected) selectedMessages + message else selectedMessages - message
        viewModelScope.launch {
            if (event.isSelected) {
                selectedMessages = selectionWithPairedMessage(message)
            }
            _uiState.update {
                if (it is ChatSuccessState) it.copy(selectedMessages = selectedMessages) else it
            }
        }
    }

    // Without a members pager the list is empty. Otherwise the member pages are cached in
    // viewModelScope.
    fun updateChatMembers(chat: ChatModel) {
        val state = currentState ?: return
        val membersFlowHolder = chatModelRepository.chatMembersPager(currentChat)
        val chatMembers = if (membersFlowHolder == null) {
            flowOf(PagingData.empty())
        } else {
            membersFlowHolder.flow.cachedIn(viewModelScope)
        }
        val botCount = chat.botCount.intValue
        _uiState.value = state.copy(
            isGroupChat = chat.isGroupChat.value,
            membersCount = botCount,
            pagedMembersFlow = chatMembers,
        )
    }

    // A message that starts with "@handle" and nothing else before it is sent to the mentioned bot.
    fun sendTextMessage(text: String, attachments: List<Attachment>, source: MessageSource?) {
        val firstChar: Char? = if (text.length == 0) null else text[0]
        var mentionHandle = ""
        // Examples: "@bot hi" gives "bot", "  @x y" gives "x", while "hi @x" and "" give no
        // handle. Only whitespace may come before the first "@", and the handle ends at the next
        // space.
        if ((firstChar == null || firstChar.isWhitespace() || text.startsWith("@")) && text.indexOf("@") != -1) {
            val beforeMention = text.substringBefore("@")
            val builder = StringBuilder()
            for (char in beforeMention) {
                if (!char.isWhitespace()) {
                    builder.append(char)
                }
            }
            val nonWhitespace = builder.toString()
            if (nonWhitespace.length <= 0) {
                mentionHandle = text.substringAfter("@").substringBefore(' ')
            }
        }
        viewModelScope.launch {
            if (mentionHandle.isNotEmpty()) {
                mentionedBotRepository.getMentionedBot(mentionHandle)?.let { setMentionedBot(it) }
            }
            sendMessage(text, attachments, source)
        }
    }

    // Restarts the per-bot chat collector. Non-null chats go through the same 500 ms spacing in
    // onChatUpdated.
    fun subscribeChatUpdates() {
        val bot = currentBot ?: return
        chatDataJob?.cancel()
        val botId: Long = bot.botId
        val chats = chatsForBot(botId)
        chatDataJob = chats
            .filterNotNull()
            .onEach { onChatUpdated(it) }
            .launchIn(viewModelScope)
    }

    fun togglePin(event: ChatPinToggledEvent) {
        viewModelScope.launch { chatsRepository.togglePin(event.chatId) }
    }

    // Acts only while the compute-points warning is the current announcement.
    fun onOutOfPointsWarningSeeDetails() {
        val state = currentState ?: return
        if (state.announcement != AnnouncementType.compute_points_warning) {
            return
        }
        viewModelScope.launch { openPointsUsage(state.pelviVelState.botId, state.pelviVelState.handle) }
    }

    fun onOutOfPointsWarningDismissed() {
        viewModelScope.launch { dismissAnnouncement() }
    }

    fun openHelpCenter(context: Context) {
        dismissModal()
        val url = context.getString(2131821511)
        context.openUrl(url)
    }

    fun saveDraft(text: String) {
        viewModelScope.launch { chatDraftRepository.saveDraft(currentChat?.chatId, text) }
    }

    // Before the chat exists, the title is stored as pending for the bot. Once the chat exists, it
    // is renamed directly.
    internal fun renameChat(event: RenameChatEvent) {
        if (currentChat == null) {
            val title = event.title
            val bot = currentBot
            if (bot != null) {
                viewModelScope.launch { chatModelRepository.setPendingTitle(bot.botId, title) }
            }
            return
        }
        if (currentChat == null) {
            AppLogger.logWarning("ChatViewModel", "Chat is unexpectedly null")
        }
        val chat = currentChat ?: return
        val title = event.title
        viewModelScope.launch { chatTitleUpdateCoroutine(chat, title) }
    }

    internal fun onShareBotClicked(context: Context, event: ShareBotClickedEvent) {
        dismissModal()
        context.shareText(event.shareLinkWithText)
        logSender.send(
            AnalyticsEvent(
                name = AnalyticsEventName.bot_share,
                botId = event.botId,
                messageId = null,
                chatId = currentChat?.chatId,
                source = AnalyticsSource.nav_bar,
            ),
        )
    }

    fun shareChat(context: Context) {
        viewModelScope.launch { shareChatCoroutine(context) }
    }

    // Runs when the observed lifecycle starts. Chat updates are re-subscribed each time, and
    // messages are refreshed only when returning from a stop.
    override fun onStart(owner: LifecycleOwner) {
        subscribeChatUpdates()
        if (isPaused) {
            isPaused = false
            viewModelScope.launch { messagesRepository.refreshLatestMessages(true) }
        }
    }

    // The clipboard write can throw SecurityException, and then a toast is shown and nothing is
    // logged. A missing URL or clipboard service also ends the call without logging.
    fun copyVideoLink(context: Context, event: VideoCopyUrlEvent) {
        val attachment = event.attachment
        val url = attachment.url ?: return
        try {
            val clipboardManager = context.getSystemService("clipboard") as? ClipboardManager ?: return
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", url))
        } catch (e: SecurityException) {
            Toast.makeText(context, context.getText(2131821722), Toast.LENGTH_SHORT).show()
            return
        }
        val botId = currentState?.pelviVelState?.botId
        messageActionLogger.logAttachmentAction(AnalyticsEventName.copy_video_link, attachment, botId, event.messageId, emptyMap())
        viewModelScope.launch { dismissModal() }
    }

    internal fun openVideoPlayer(event: VideoFullScreenEvent) {
        showModal(VideoPlayerModal(event.videoPlayerFullScreenData))
    }

    // Reports the stop position and how many times this video has looped so far. That loop count
    // is kept in the logger by incrementVideoLoop.
    fun logVideoPause(event: VideoPauseEvent) {
        val botId = currentState?.pelviVelState?.botId
        val logger = messageActionLogger
        val attachment = event.attachment
        val properties = linkedMapOf(
            "timestamp_ms" to event.positionMs,
            "loop_count" to logger.loopCounts.getOrDefault(attachment.videoId, 0),
        )
        logger.logAttachmentAction(
            if (event.automatic) AnalyticsEventName.stop_video_auto else AnalyticsEventName.stop_video_manual,
            attachment,
            botId,
            event.messageId,
            properties,
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        isPaused = true
    }

    fun logVideoPlay(event: VideoPlayEvent) {
        val botId = currentState?.pelviVelState?.botId
        val logger = messageActionLogger
        val attachment = event.attachment
        val properties = linkedMapOf("timestamp_ms" to event.positionMs)
        logger.logAttachmentAction(
            if (event.automatic) AnalyticsEventName.start_video_auto else AnalyticsEventName.start_video_manual,
            attachment,
            botId,
            event.messageId,
            properties,
        )
    }

    fun onVideoPreviewClicked(event: VideoPreviewImageClickedEvent) {
        setVideoPlaybackState(event.videoKey)
    }

    // Jobs in viewModelScope are cancelled by the ViewModel itself. The Timer and the settings
    // listener live outside it, so they are released here.
    override fun onCleared() {
        settingsRepository.listeners.remove(this)
        messageTimer?.cancel()
    }

    // Videos without a videoId are not counted.
    fun incrementVideoLoop(event: VideoRestartEvent) {
        val logger = messageActionLogger
        val attachment = event.attachment
        val videoId = attachment.videoId
        if (videoId != null) {
            logger.loopCounts[videoId] = logger.loopCounts.getOrDefault(videoId, 0) + 1
        }
    }

    internal fun onVideoSave(event: VideoSaveEvent) {
        viewModelScope.launch { SaveVideoAction(this@ChatViewModel, event)() }
    }

    // Playback is cleared only if the video that left view is the one that is playing.
    fun onVideoScrolledOutOfView(event: VideoScrolledOutOfViewEvent) {
        val state = currentState ?: return
        val videoPlayerState = state.videoPlayerUiState ?: return
        if (event.videoKey != videoPlayerState.playingVideoKey) {
            return
        }
        setVideoPlaybackState(null)
    }

    internal fun logVideoSeek(event: VideoSeekEvent) {
        val botId = currentState?.pelviVelState?.botId
        val logger = messageActionLogger
        val attachment = event.attachment
        val properties = linkedMapOf(
            "initial_timestamp_ms" to event.oldPositionMs,
            "final_timestamp_ms" to event.newPositionMs,
        )
        logger.logAttachmentAction(AnalyticsEventName.seek_video, attachment, botId, event.messageId, properties)
    }

    fun dismissModal() {
        showModal(NoneModal.instance)
    }

    // Reads botName plus either emptyChat with its extras, or chatId, from the saved state. A new
    // chat takes precedence over a chat id. A wrong-typed value raises ClassCastException and
    // leaves the arguments invalid, and invalid arguments end in the error state.
    fun loadNavArguments() {
        val navArguments = state
        var arguments: ChatNavigationResult = InvalidNavigationArguments.INSTANCE
        run {
            try {
                val botName = navArguments.get<String>("botName")
                if (botName != null) {
                    if (navArguments.get<Boolean>("emptyChat") == true) {
                        val draftMessageKey = navArguments.get<Int>("draftMessageKey")
                        val referrer = navArguments.get<String>("referrer") ?: ""
                        val inviteCode = navArguments.get<String>("inviteCode")
                        // Only two referrer values map to a new-chat source. Any other value, or a
                        // missing one, leaves the source null.
                        val source = when (referrer) {
                            "chat_settings" -> ChatErrorCode.chat_settings_new_chat_button
                            "bot_info" -> ChatErrorCode.plus_new_chat_button
                            else -> null
                        }
                        arguments = NewChatNavigationArguments(botName, draftMessageKey, source, inviteCode)
                        return@run
                    }
                    val chatId = navArguments.get<Long>("chatId")
                    if (chatId != null) {
                        arguments = ExistingChatNavigationArguments(botName, chatId)
                        return@run
                    }
                }
            } catch (e: ClassCastException) {
                AppLogger.logWarning("ChatNavigationArguments", "Chat arguments are of invalid type", e)
                return@run
            }
            AppLogger.logWarning(
                "ChatNavigationArguments",
                "Failed to parse arguments for chat viewmodel",
                IllegalArgumentException("Failed to parse arguments for chat viewmodel"),
            )
        }
        val chatArguments = arguments
        if (chatArguments !is ChatNavigationArguments) {
            showEmptyState()
            return
        }
        _uiState.value = loadingState
        messageTimer?.cancel()
        // A new Timer is created per load. Its 10-second task calls showEmptyState on the timer's
        // thread, and the guards in that method decide whether the error state actually appears.
        messageTimer = Timer()
        if (_uiState.value is ChatModalLoadingState) {
            messageTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        showEmptyState()
                    }
                },
                10000L,
            )
        }
        chatInitJob?.cancel()
        chatInitJob = viewModelScope.launch { initialize(chatArguments) }
    }

    // Stores the chat and its bot, then starts snapshotFlow collectors that keep the title, member
    // count and loading flag in step with the chat. It also watches viewer state to refresh the
    // out-of-points modal. Each collector replaces its previous job.
    fun initializeChat(chat: ChatModel) {
        if (currentChat != null) {
            AppLogger.logWarning("ChatViewModel", "Chat already initialized")
        }
        currentChat = chat
        setBot(chat.bot)
        chatUpdateJob?.cancel()
        chatUpdateJob = viewModelScope.launch {
            snapshotFlow { chat.title.value }.collect { setChatTitleFromFlow(chat) }
        }
        botUpdateJob?.cancel()
        botUpdateJob = viewModelScope.launch {
            snapshotFlow { chat.botCount.intValue }.collect { updateChatMembers(chat) }
        }
        viewerUpdateJob?.cancel()
        viewerUpdateJob = viewModelScope.launch {
            snapshotFlow { chat.isWritingInProgress.value }.collect { setLoading(it) }
        }
        viewerStateUpdatesJob?.cancel()
        viewerStateUpdatesJob = viewerStateRepository.viewerStateFlow()
            .onEach { update ->
                update.pointsInfo?.let { refreshOutOfPointsModal(it) }
            }
            .launchIn(viewModelScope)
        // Set before the first chat update is applied, so the loading timer can no longer show the
        // error state.
        isFirstLoad = true
        viewModelScope.launch { applyChatUpdate(chat) }
    }

    // Invite codes are dropped while the gating flag disables them. A load failure is logged and
    // shows the error state.
    suspend fun loadBot(botName: String, inviteCode: String?) {
        var code = inviteCode
        if (!gatingRepository.gatingState.value.enableInviteCodes) {
            code = null
        }
        val isEmptyCode = code == null || code.length == 0
        val result = chatBotModelRepository.getBot(botName, code, isEmptyCode)
        val error = result.exceptionOrNull()
        if (error == null) {
            setBot(result.getOrThrow())
        } else {
            AppLogger.logError("ChatViewModel", "Couldn't initialize chatViewModel", error)
            showEmptyState()
        }
    }

    // A null threshold counts as default. With a default of 300, a threshold of 300 is default and
    // 500 is not.
    fun isDefaultMessagePointThreshold(threshold: Int?): Boolean {
        val defaultThreshold = viewerStateRepository.currentViewerState().pointsInfo?.defaultMessagePointThreshold
        return threshold == null || threshold == defaultThreshold
    }

    // Skips logging until bot info is in the state. The point price comes from the current bot's
    // limit.
    fun logClick(trigger: PaywallTrigger) {
        val botInfo = currentState?.pelviVelState ?: return
        inAppPurchasesLogger.logEvent(
            trigger = trigger,
            action = InteractionType.CLICK,
            botName = botInfo.displayName,
            pointPrice = currentBot?.messagePointLimit?.baseMessagePrice,
            botId = botInfo.botId,
        )
    }

    // Shows the app rating prompt when the viewer has just crossed the low-points threshold,
    // unless it was accepted before or was shown too recently.
    fun maybeShowRatingPrompt(source: ChatNotice) {
        val ratingInfo = viewerStateRepository.currentViewerState().ratingPromptInfo
        val pointsPerMessage = currentBot?.messagePointLimit?.pointsPerMessage
        val remainingPoints = viewerStateRepository.currentViewerState().pointsInfo?.remainingPoints
        val hasSubscription = viewerStateRepository.currentViewerState().subscription != null
        // For sends, the prompt appears only when this message crossed the low-points line: 250
        // without a subscription, 4000 with one. For example, with no subscription, 200 remaining
        // and 100 per message gives 300, which is above 250, so the prompt shows. With 100
        // remaining, the sum is 200, so it does not. Other sources skip this points check.
        if (source == ChatNotice.message_send) {
            if (pointsPerMessage == null) {
                return
            }
            if (remainingPoints == null) {
                return
            }
            val threshold = if (hasSubscription) 4000 else 250
            if (remainingPoints > threshold) {
                return
            }
            if (pointsPerMessage + remainingPoints <= threshold) {
                return
            }
        }
        // Without rating info, the prompt always shows. An accepted prompt never shows again, and
        // with a shownCount of 0 there is no waiting period.
        if (ratingInfo != null) {
            if (ratingInfo.lastAction == BotStateScalar.accepted) {
                return
            }
            // The wait grows with each showing. After one showing it is 604800000 units, after two
            // it doubles to 1209600000, and from three on it doubles again to 2419200000. The
            // current time is multiplied by 1000 before lastShownAt is subtracted, so both sit on
            // the same scale. The difference is then divided by 1000 to give milliseconds.
            val elapsed = (Date().time * 1000 - ratingInfo.lastShownAt) / 1000
            val shownCount = ratingInfo.shownCount
            if (shownCount == 1L && elapsed < 604800000L ||
                shownCount == 2L && elapsed < 1209600000L ||
                shownCount > 2L && elapsed < 2419200000L
            ) {
                return
            }
        }
        setRatingPrompt(RatingPromptState(true, source))
        recordRatingPromptAction(BotStateScalar.seen, source)
    }

    // Re-parses the input for a mention. An active search looks up suggestions for the typed term
    // and clears any chosen bot. An inactive search looks up the completed handle. No mention
    // clears the chosen bot and marks the search dismissed.
    fun handleMention() {
        val value = currentState?.userInput?.value ?: return
        val searchState = botMentionParser.parse(value.text)
        if (searchState is ActiveSearch) {
            botSearchJob?.cancel()
            botSearchJob = viewModelScope.launch {
                val results = chatDraftRepository.search(searchState.searchTerm)
                _uiState.update {
                    if (it is ChatSuccessState) it.copy(botSearchResults = results) else it
                }
            }
            _uiState.update {
                if (it is ChatSuccessState) {
                    it.copy(
                        isMentionSuggestionsVisible = false,
                        userInputMentionedBotHandle = searchState.searchTerm,
                        mentionedBot = null,
                        mentionedBotHasPointLimit = false,
                    )
                } else {
                    it
                }
            }
        } else if (searchState is InactiveSearch) {
            closeBotSearch()
            viewModelScope.launch(block = SearchBotLambda(currentState, searchState.handle, this))
        } else if (searchState == NoSearch) {
            closeBotSearch()
            _uiState.update {
                if (it is ChatSuccessState) {
                    it.copy(mentionedBot = null, isBotSearchDismissed = true)
                } else {
                    it
                }
            }
        }
    }

    fun setChatTitleFromFlow(chat: ChatModel) {
        val state = currentState ?: return
        val chatTitle = chat.title.value
        if (state.chatTitle != chatTitle) {
            _uiState.value = state.copy(chatTitle = chatTitle)
        }
    }

    // Records the acceptance, opens the app's store page through the market scheme, hides the
    // prompt and updates the viewer's rating timestamp. FLAG_ACTIVITY_NEW_TASK lets the intent
    // start from a non-activity context.
    fun onRatingAccepted(context: Context) {
        recordRatingPromptAction(BotStateScalar.accepted, currentState?.ratingPrePromptUiState?.source)
        viewModelScope.launch {
            val packageName = context.packageName
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        setRatingPrompt(RatingPromptState(isVisible = false))
        viewModelScope.launch {
            viewerStateRepository.updateTimestamp()
        }
    }

    fun onRatingDismissed() {
        recordRatingPromptAction(BotStateScalar.dismissed, currentState?.ratingPrePromptUiState?.source)
        setRatingPrompt(RatingPromptState(isVisible = false))
        viewModelScope.launch {
            viewerStateRepository.updateTimestamp()
        }
    }

    // The mentioned bot, if any, is passed as the sender bot so the repository routes the message
    // to it. The rating check runs before the send, so it does not depend on the send succeeding.
    suspend fun sendMessage(text: String, attachments: List<Attachment>, source: MessageSource?): Boolean {
        val state = currentState
        val mentionedBot = state?.mentionedBot
        val senderBot = if (mentionedBot != null) {
            SenderBotInfoModel(
                mentionedBot.botId,
                mentionedBot.displayName,
                mentionedBot.deletionState,
                mentionedBot.handle,
                mentionedBot.canResend,
                mentionedBot.canRemix,
                mentionedBot.imageModel,
                mentionedBot.isServerBot,
                mentionedBot.messagePointLimit.pointsPerMessage,
            )
        } else {
            null
        }
        maybeShowRatingPrompt(ChatNotice.message_send)
        return messagesRepository.sendMessage(text, attachments, source, senderBot)
    }

    // Copies a fresh chat into currentChat and refreshes every derived field in the state. It does
    // nothing before initializeChat has set currentChat.
    suspend fun applyChatUpdate(chat: ChatModel) {
        if (currentChat == null) {
            AppLogger.logWarning("ChatViewModel", "Chat is unexpectedly null")
        }
        val current = currentChat ?: return
        val chatId = chat.chatId
        val scope = viewModelScope
        // The repository is switched to the new chat, and its title, settings and member
        // collectors are started only when the chat id changes. Repeated updates for the same chat
        // do not start duplicate collectors.
        if (messagesRepository.currentChatId != chatId) {
            messagesRepository.currentChatId = chatId
            messagesRepository.observeChat(scope)
            scope.launch { collectTitleUpdates() }
            scope.launch { SettingsUpdateCollector(this@ChatViewModel)() }
            scope.launch { MemberAddedCollector(this@ChatViewModel)() }
        }
        // Copying into the existing object keeps the snapshot collectors from initializeChat
        // attached to the same ChatModel.
        chatModelRepository.copyInto(dest = current, source = chat)
        showChat()
        val bot = chat.bot
        if (_uiState.value is ChatSuccessState) {
            setBotInfo(bot.toPelviVelState())
        }
        updateMentionFromLastMessage()
        setChatTitleFromFlow(current)
        updateChatMembers(current)
        _uiState.update {
            val state = it as? ChatSuccessState
            state?.copy(chatId = chat.chatId) ?: it
        }
    }

    fun closeBotSearch() {
        botSearchJob?.cancel()
        _uiState.update {
            if (it is ChatSuccessState) it.copy(botSearchResults = null) else it
        }
    }

    // Only the first occurrence is replaced, and the cursor moves by the change in length, clamped
    // at 0. For "@ab hi" with the cursor at 3, replacing "@ab" with "@abc " gives "@abc  hi" with
    // the cursor at 5.
    fun replaceInputText(oldValue: String, newValue: String) {
        val value = currentState?.userInput?.value ?: return
        val text = value.text.replaceFirst(oldValue, newValue)
        val offset = newValue.length - oldValue.length
        val cursor = maxOf(value.selection.start + offset, 0)
        (_uiState.value as? ChatSuccessState)?.userInput?.value =
            TextFieldValue(text, TextRange(cursor, cursor))
    }

    fun clearInput() {
        setInputState("")
        _uiState.update {
            if (it is ChatSuccessState) {
                it.copy(
                    messageAttachments = emptyList(),
                    isMentionSuggestionsVisible = false,
                    userInputMentionedBotHandle = "",
                    mentionedBot = null,
                )
            } else {
                it
            }
        }
    }

    fun setMessagePoints(threshold: Int) {
        val chatId = currentState?.chatId ?: return
        viewModelScope.launch { chatModelRepository.setMessagePointThreshold(chatId, threshold) }
    }

    fun clearSelection() {
        selectedMessages = emptySet()
        _uiState.update {
            val state = it as? ChatSuccessState
            state?.copy(selectedMessages = selectedMessages, selectionState = ChatMessageState.NONE) ?: it
        }
    }

    // Makes the bot current and restarts every per-bot collector: bot info, announcements, and
    // name and point-limit checks driven by viewer state. It also hands the bot to the message
    // repository. The point limit is refreshed once right away, because the debounced collector
    // only fires after a change.
    fun setBot(bot: ChatBotModel) {
        currentBot = bot
        subscribeChatUpdates()
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch {
            chatBotModelRepository.observeBot(bot.botId).collect { setBotInfo(it.toPelviVelState()) }
        }
        viewerPresenceJob?.cancel()
        viewerPresenceJob = viewModelScope.launch {
            observeAnnouncement(bot.botId).collect { setAnnouncement(it) }
        }
        messagesRepository.updateBot(newBot = bot)
        viewerStateJob?.cancel()
        // Every distinct viewer state, after three quiet seconds, re-reads the stored bot name and
        // renames chats and messages when it differs from the name captured here.
        viewerStateJob = viewerStateRepository.viewerStateFlow()
            .distinctUntilChanged()
            .debounce(3.seconds)
            .onEach { onBotUpdated(bot, chatBotModelRepository.getBotById(bot.botId)?.displayName ?: bot.displayName, null) }
            .launchIn(viewModelScope)
        setBotInfo(bot.toPelviVelState())
        val botName = bot.displayName
        botNameJob?.cancel()
        // Only changes to pointsInfo refetch the point limit, and a burst of changes inside three
        // seconds leads to a single fetch.
        botNameJob = viewerStateRepository.viewerStateFlow()
            .distinctUntilChangedBy { it.pointsInfo }
            .debounce(3.seconds)
            .onEach { refreshBotPointLimit(botName) }
            .launchIn(viewModelScope)
        viewModelScope.launch { refreshBotPointLimit(botName) }
    }

    fun clearBanner() {
        _uiState.update {
            if (it is ChatSuccessState) it.copy(messageBanner = null) else it
        }
    }

    fun openMessage(context: Context, messageId: Long, highlight: Boolean) {
        viewModelScope.launch { messagesRepository.openMessage(context, messageId, highlight) }
    }
}
