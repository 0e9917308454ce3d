package com.oblelia.viewmodel.home

import android.content.Context
import android.content.Intent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.chat.MessagePointInfoFragment
import app.pelvivel.PelviVelModel
import botmapping.toPelviVelModel
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.model.login.CachedLoginState
import com.oblelia.data.model.login.CachedLoginStateHelper
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.SubscriptionConsistencyLogger
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.BotsSourceImpl
import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.MentionedBotRepository
import com.oblelia.data.repository.MentionedBotSearchRepository
import com.oblelia.data.repository.SubscriptionRepository
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.domain.usecases.bot.BotUseCase
import com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase
import com.oblelia.domain.usecases.subscription.GetBotSubscriptionUseCase
import com.oblelia.domain.usecases.subscription.GoogleBillingUseCase
import com.oblelia.explorebots.repository.BotSearchRepository
import com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel
import com.oblelia.gating.GatingStore
import com.oblelia.LoadingSavedState
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.modals.UploadAttachment
import com.oblelia.ui.home.AttachClickedEvent
import com.oblelia.ui.home.AttachmentResultEvent
import com.oblelia.ui.home.AttachmentAction
import com.oblelia.ui.home.BotNameAction
import com.oblelia.ui.home.BotSelection
import com.oblelia.ui.home.NavigationTypeEvent
import com.oblelia.ui.home.NewChatClickedEvent
import com.oblelia.ui.home.OutOfPointsSettingsClicked
import com.oblelia.ui.home.OutOfPointsWarningDismissed
import com.oblelia.ui.home.SnackbarShownEvent
import com.oblelia.navigation.SettingsGraphNavigation
import com.oblelia.ui.explore.ExploreUiState
import com.oblelia.ui.home.AttachmentsEvent
import com.oblelia.ui.home.DeepLinkUriEvent
import com.oblelia.ui.home.DisplayNameAction
import com.oblelia.ui.home.ErrorMessageEvent
import com.oblelia.ui.home.HomeBooleanFlagEvent
import com.oblelia.ui.home.HomeBotNameEvent
import com.oblelia.ui.home.HomeBotSelectedForNavigationEvent
import com.oblelia.ui.home.HomeCreateBotClickedEvent
import com.oblelia.ui.home.HomeCreateBotDismissedEvent
import com.oblelia.ui.home.HomeCreatorsClickedEvent
import com.oblelia.ui.home.HomeCreatorsDismissedEvent
import com.oblelia.ui.home.HomeErrorState
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.HomeHideModalEvent
import com.oblelia.ui.home.HomeLimitedAccessBotTextInputFieldTappedEvent
import com.oblelia.ui.home.HomeLoadingState
import com.oblelia.ui.home.HomeMenuClickedEvent
import com.oblelia.ui.home.HomeModalDismissedEvent
import com.oblelia.ui.home.HomeNavigateToLoginNavigation
import com.oblelia.ui.home.HomeState
import com.oblelia.ui.home.HomeToggleDrawerViewNavigation
import com.oblelia.ui.home.InputTextChangedEvent
import com.oblelia.ui.home.LoadedHomeUiState
import com.oblelia.ui.home.NavigateAction
import com.oblelia.ui.home.SearchSelectorBotSelected
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home screen's view model: the bot to talk to, the message being written, the latest chat and
 * the modals over them. What the screen must do once (navigate, toast, open the drawer) goes
 * through [eventChannel].
 */
class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    val availableBotsRepository: AvailableBotsRepository,
    val chatsRepository: ChatsRepository,
    val subscriptionStatusUseCase: GetBotSubscriptionUseCase,
    val googleBillingUseCase: GoogleBillingUseCase,
    val chatBotModelRepository: ChatBotModelRepository,
    val addAttachmentHelper: com.oblelia.util.AddAttachmentHelper,
    val downloadAndOpenFileHelper: com.oblelia.util.DownloadAndOpenFileViewModel,
    val getDeepLinkInfoUseCase: GetDeepLinkInfoUseCase,
    val viewerStateRepository: ViewerStateRepository,
    val userRepository: UserRepository,
    val autoSubscriptionsConsistencyLogger: SubscriptionConsistencyLogger,
    val loginModel: LoginModel,
    val pendingLaunchArgs: LoadingSavedState,
    val featureFlagRepository: MentionedBotSearchRepository,
    val botUseCase: BotUseCase,
    val mentionedBotRepository: MentionedBotRepository,
    val googleBilling: GoogleBillingManager,
    val subscriptionRepository: SubscriptionRepository,
    val gatingRepository: GatingStore,
    val searchBotsRepository: BotSearchRepository,
    val cachedLoginStateHelper: CachedLoginStateHelper,
    val coldStartTraceHelper: ColdStartTraceHelper,
    val inAppPurchasesLogger: LoggingEventModel,
    val logSender: LogSender,
    val autoSubscriptionsModel: AutoSubscriptionsModel,
    val exploreBotsListViewModel: ExploreBotsListViewModel,
) : ViewModel(), DefaultLifecycleObserver {
    val _uiState: MutableStateFlow<HomeState> = MutableStateFlow(HomeLoadingState.instance)
    val uiState: MutableStateFlow<HomeState> get() = _uiState
    val eventChannel = Channel<HomeEvent>()
    val events: Flow<HomeEvent> = eventChannel.receiveAsFlow()

    // The bots of the last build of the state, and the bots picked by name that are not among
    // them; SelectionSyncer compares the two lists' ids.
    var pendingBots: List<PelviVelModel> = emptyList()
    var bots: List<PelviVelModel> = emptyList()
    var maxMentionedBots: List<PelviVelModel> = emptyList()
    var navigationPending: Boolean = false
    var searchJob: Job? = null
    var botJob: Job? = null
    var latestChatJob: Job? = null
    val isInitialized = AtomicBoolean(false)

    /** The available bots, page by page, as the repository's bot source pages them. */
    val pagedAvailableBots: Flow<PagingData<PelviVelModel>> by lazy {
        (availableBotsRepository.autoSubEntries as BotsSourceImpl).pagingFlow.map { page ->
            page.filter { it is ChatBotModel }.map { toPelviVelModel(it as ChatBotModel) }
        }
    }

    init {
        viewModelScope.launch { loadInitialData() }
    }

    /**
     * Back on screen: after a short wait, the app's subscriptions are checked for consistency.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch { DelayedRefreshAction(this@HomeViewModel).run() }
    }

    fun currentBotState(): LoadedHomeUiState? = _uiState.value as? LoadedHomeUiState

    /**
     * Sends a logged-out viewer to login; otherwise builds the state from the viewer state and the
     * available bots, and rebuilds it whenever either changes.
     */
    suspend fun loadInitialData() {
        if (shouldRedirectToLogin()) {
            eventChannel.send(HomeNavigateToLoginNavigation.instance)
            return
        }
        // The fetch waits for the repository's first bot list, so it runs beside the rest.
        viewModelScope.launch { initLoggedInSuspend() }
        viewModelScope.launch { subscribeToAutoSubscriptionModel() }
        // The repository's bot source (its pager, which publishes to botsFlow) starts on first use.
        availableBotsRepository.triggerSync()
        updateWithLatestChat()
        // The available bots are the ChatBotModels the repository publishes; null until the first load.
        // The explore section's state is this view model's discover helper's, loaded here.
        exploreBotsListViewModel.collectUpdates(viewModelScope)
        combine(
            viewerStateRepository.state,
            availableBotsRepository.botsFlow.filterNotNull(),
            exploreBotsListViewModel.uiState,
        ) { viewer, bots, explore ->
            buildState(viewer, bots.filterIsInstance<ChatBotModel>(), explore)
        }.onEach { state ->
            UiStateConsumer(this).consume(state)
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the viewer's latest chats and keeps the newest one on the home screen.
     */
    fun updateWithLatestChat() {
        val latestChats = (chatsRepository as ChatsRepositoryImpl).latestChats.value
        latestChatJob?.cancel()
        latestChatJob = latestChats.chats
            .onEach { chats -> chats.firstOrNull()?.let { ChatStateUpdater(this).update(it) } }
            .launchIn(viewModelScope)
        viewModelScope.launch { latestChats.loadLatestChats() }
    }

    /**
     * Logged out, or a login state not known yet on an install that was never updated. Not while
     * a login or sign-up is in progress (LoginModel.loginInProgress, set by the login completion):
     * its LOGGED_IN is saved once the new viewer reaches the cache, after home opens.
     */
    internal fun shouldRedirectToLogin(): Boolean {
        if (loginModel.loginInProgress) return false
        val state = cachedLoginStateHelper.cachedLoginState.value
        if (state != CachedLoginState.UNKNOWN) return state == CachedLoginState.LOGGED_OUT
        val context = loginModel.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.lastUpdateTime == info.firstInstallTime
    }

    /**
     * A bot the viewer picked stays selected while it is still available. With no bot at all the
     * state is an error.
     */
    fun buildState(viewer: ChatItem, available: List<ChatBotModel>, explore: ExploreUiState): HomeState = synchronized(this) {
        val mapped = available.filter { !it.isDeleted }.map { toPelviVelModel(it) }
        bots = pendingBots
        pendingBots = mapped.plus(maxMentionedBots)
        val current = currentBotState()
        val kept = if (current != null && current.selectedBotSetByUser) {
            pendingBots.firstOrNull { it.botId == current.selectedBot.botId }
        } else {
            null
        }
        val viewerState = viewer as? ViewerStateModel
        // Otherwise the viewer's default bot, when it is available, else the first available bot,
        // else the viewer state's own bot.
        val defaultBotId = (viewer as? ViewerStateModelImpl)?.userSetDefaultBot?.botId
        val selected = kept
            ?: mapped.firstOrNull { it.botId == defaultBotId }
            ?: mapped.firstOrNull()
            ?: filterVisibleBots(viewer).firstOrNull()
            ?: return@synchronized HomeErrorState.instance
        val state = current ?: LoadedHomeUiState(selectedBot = selected, pagedAvailableBotsModels = pagedAvailableBots)
        state.copy(
            selectedBot = selected,
            selectedBotSetByUser = kept != null,
            horizontalSelectorBots = pendingBots,
            completedNux = viewerState?.hasCompletedMultiplayerNux ?: false,
            exploreUiState = explore,
            outOfPointsWarningBannerTypeAndPercent = Pair(
                viewer.messagePointInfo?.warningBannerType,
                viewer.messagePointInfo?.warningBannerPercent ?: "",
            ),
        )
    }

    /**
     * The bots the viewer state carries (its first available bot), for while the available bots
     * have not loaded yet.
     */
    fun filterVisibleBots(viewer: ChatItem): List<PelviVelModel> =
        (viewer as? ViewerStateModelImpl)?.availableBotsFromViewerInfoQuery.orEmpty()
            .filterIsInstance<ChatBotModel>().filter { !it.isDeleted }.map { toPelviVelModel(it) }

    fun updateSelectedBot(bot: PelviVelModel, setByUser: Boolean) {
        _uiState.update {
            if (it is LoadedHomeUiState) it.copy(selectedBot = bot, selectedBotSetByUser = setByUser) else it
        }
    }

    fun selectBot(bot: PelviVelModel) {
        // A bot picked from outside the available list stays offered beside it.
        if (pendingBots.none { it.botId == bot.botId }) {
            maxMentionedBots = maxMentionedBots.plus(bot)
            pendingBots = pendingBots.plus(bot)
        }
        _uiState.update {
            if (it is LoadedHomeUiState) {
                it.copy(selectedBot = bot, selectedBotSetByUser = true, horizontalSelectorBots = pendingBots)
            } else {
                it
            }
        }
    }

    fun setModal(modal: ModalConfig) {
        _uiState.update { if (it is LoadedHomeUiState) it.copy(modalUiModel = modal) else it }
    }

    /**
     * Closes whatever modal is open, before the choice made in it is acted on.
     */
    fun showSettingsModal() {
        setModal(NoneModal.instance)
    }

    fun setSending(sending: Boolean) {
        _uiState.update { if (it is LoadedHomeUiState) it.copy(isSending = sending) else it }
    }

    fun setInputValue(value: TextFieldValue) {
        currentBotState()?.userInput?.value = value
    }

    fun applySearchSuggestion() {
        _uiState.update { if (it is LoadedHomeUiState) it.copy(invalidMentionedBotHandle = "") else it }
    }

    fun cancelBotJob() {
        botJob?.cancel()
        botJob = null
    }

    /**
     * Sends the selected bot to the subscription screen.
     */
    fun showPaywall() {
        val bot = currentBotState()?.selectedBot ?: return
        viewModelScope.launch { sendSelectedBot(bot) }
    }

    suspend fun forwardIntent(intent: Intent) {
        IntentForwarder(this, intent).forward()
    }

    suspend fun sendBotDetails(bot: ChatBotModel) {
        sendBotDetailsEventSuspend(bot)
    }

    suspend fun resolveDeepLink(context: Context, uri: String?) {
        if (uri.isNullOrEmpty()) return
        // A link the gates name as external opens outside the app instead.
        if (gatingRepository.gatingState.value.externalUrlSubstrings.any { uri.contains(it, ignoreCase = true) }) {
            DeepLinkHandler(this, uri, context).handle()
            return
        }
        val destination = getDeepLinkInfoUseCase.getDeepLinkInfo(uri).first
        if (destination is NavigationDestination) {
            eventChannel.send(NavigateAction(destination))
        }
    }

    fun onEvent(context: Context, event: HomeEvent) {
        when (event) {
            is HomeBotSelectedForNavigationEvent -> showYourBots()
            is BotSelection -> selectBot(event.bot)
            // A new chat with the selected bot opens.
            is NewChatClickedEvent -> currentBotState()?.let { state ->
                viewModelScope.launch { eventChannel.send(BotNameAction(state.selectedBot.displayName)) }
            }
            is SnackbarShownEvent -> _uiState.update { if (it is LoadedHomeUiState) it.copy(snackbarMessage = null) else it }
            is OutOfPointsWarningDismissed -> updateWarningState(null)
            is OutOfPointsSettingsClicked ->
                viewModelScope.launch { eventChannel.send(NavigationTypeEvent(SettingsGraphNavigation.settings)) }
            is HomeMenuClickedEvent -> viewModelScope.launch { eventChannel.send(HomeToggleDrawerViewNavigation.instance) }
            // The bar shows its stop button instead of send while the send runs.
            is HomeBooleanFlagEvent -> viewModelScope.launch { setSending(true); sendMessage(event); setSending(false) }
            // The bar's attach button: the choice of source, whose intent AttachmentHandler starts.
            is AttachClickedEvent -> setModal(UploadAttachment { it?.let(AttachmentHandler(this)) ?: setModal(NoneModal.instance) })
            // The picker's or camera's result: its files join the message's attachments.
            is AttachmentResultEvent -> viewModelScope.launch { handleHomeEvent(context, event) }
            is HomeBotNameEvent -> viewModelScope.launch { sendOpenUrl(event) }
            is ErrorMessageEvent -> viewModelScope.launch { ErrorEventEmitter(this@HomeViewModel, event).emit() }
            is DisplayNameAction -> viewModelScope.launch { EventEmitter(this@HomeViewModel, event).emit() }
            is AttachmentAction -> EventLauncher(this, event).launch()
            is DeepLinkUriEvent -> viewModelScope.launch { resolveDeepLink(context, event.deepLinkUriString) }
            is SearchSelectorBotSelected -> viewModelScope.launch { handleEventEffect(this@HomeViewModel, event) }
            is AttachmentsEvent -> _uiState.update {
                if (it is LoadedHomeUiState) it.copy(messageAttachments = event.attachments) else it
            }
            is InputTextChangedEvent -> setInputValue(event.newTextField)
            is HomeModalDismissedEvent, is HomeHideModalEvent -> setModal(NoneModal.instance)
            is HomeLimitedAccessBotTextInputFieldTappedEvent -> showPaywall()
            is HomeCreateBotClickedEvent -> _uiState.update {
                if (it is LoadedHomeUiState) it.copy(showCreateBotWebView = true) else it
            }
            is HomeCreateBotDismissedEvent -> _uiState.update {
                if (it is LoadedHomeUiState) it.copy(showCreateBotWebView = false) else it
            }
            is HomeCreatorsClickedEvent -> _uiState.update {
                if (it is LoadedHomeUiState) it.copy(showCreatorsWebView = true) else it
            }
            is HomeCreatorsDismissedEvent -> _uiState.update {
                if (it is LoadedHomeUiState) it.copy(showCreatorsWebView = false) else it
            }
            else -> Unit
        }
    }

    suspend fun loadBotForSelection(bot: PelviVelModel): PelviVelModel = loadBotForSelection(this, bot)

    companion object {
        /**
         * Selects the bot as given (no fetch) and gives it back.
         */
        @JvmStatic
        suspend fun loadBotForSelection(viewModel: HomeViewModel, bot: PelviVelModel): PelviVelModel {
            viewModel.cancelBotJob()
            viewModel.selectBot(bot)
            return bot
        }

        /**
         * Sets the open modal again after the viewer's point balance changed, so that it is drawn
         * anew.
         */
        @JvmStatic
        suspend fun refreshBotModalState(viewModel: HomeViewModel, info: MessagePointInfoFragment?) {
            val modal = viewModel.currentBotState()?.modalUiModel ?: return
            viewModel.setModal(modal)
        }

        @JvmStatic
        fun showErrorModal(viewModel: HomeViewModel, message: String) {
            viewModel.viewModelScope.launch {
                ErrorEventEmitter(viewModel, ErrorMessageEvent(message)).emit()
            }
        }
    }
}
