/*
 * Drives the settings screen by combining three inputs into one uiState StateFlow: a viewer query
 * re-run on each refresh trigger, a subscription pipeline started once purchases are synced and
 * subscriptions refreshed, and the stored theme state. User actions arrive through
 * onSettingsEvent. Depending on the event, it emits a new refresh trigger, clears the chat cache,
 * launches a coroutine object bound to this view model, or swaps the modal held in modalState.
 * Lifecycle callbacks repeat the purchase sync and subscription refresh when the screen resumes
 * after a pause. One-shot effects go out through a channel exposed as a flow.
 */
package com.oblelia.viewmodel.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.billing.GoogleBillingManager
import com.oblelia.data.model.login.LogoutModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.SubscriptionRepository
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase
import com.oblelia.domain.usecases.subscription.GoogleBillingUseCase
import com.oblelia.ui.components.modals.BotSelectionModal
import com.oblelia.ui.components.modals.EditDefaultMessagePointPriceThresholdModal
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.settings.ChangeSettingEvent
import com.oblelia.ui.settings.ClearCacheEvent
import com.oblelia.ui.settings.DeleteAccountEvent
import com.oblelia.ui.settings.DisplayNameEntry
import com.oblelia.ui.settings.DismissEvent
import com.oblelia.ui.settings.EditDefaultMessagePointPriceThresholdSaveClickedEvent
import com.oblelia.ui.settings.LogoutRequestEvent
import com.oblelia.ui.settings.RefreshEvent
import com.oblelia.ui.settings.SettingsEvent
import com.oblelia.ui.settings.SettingsTab
import com.oblelia.ui.settings.SettingsUiState
import com.oblelia.ui.settings.ShowDeleteWarningEvent
import com.oblelia.ui.settings.ThemeSelectionHolder
import com.oblelia.util.DataStoreUtil
import com.oblelia.ui.settings.SettingsViewerInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val (the two use cases and the viewer state repository) are read
 * only while building uiState; the others remain reachable as properties.
 */
class SettingsViewModel(
    val chatsRepository: ChatsRepository,
    val graphQLUtil: GraphQLUtil,
    subscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    val availableBotsRepository: AvailableBotsRepository,
    viewerStateRepository: ViewerStateRepository,
    val googleBilling: GoogleBillingManager,
    googleBillingUseCase: GoogleBillingUseCase,
    val settingsRepository: SettingsRepository,
    val dataStoreUtil: DataStoreUtil,
    private val subscriptionRepository: SubscriptionRepository,
    val logoutRepository: LogoutModel
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set on pause and cleared on the next resume, so the sync in onResume runs only when
     * returning after a pause, not on the first resume after init.
     */
    private var pendingResume = false

    // Signals to trigger re-query
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Emitted only after purchases are synced and subscriptions refreshed; replay of one lets the
     * subscription pipeline reuse the last completion when uiState starts collecting again after
     * the WhileSubscribed timeout.
     */
    private val refreshCompleted = MutableSharedFlow<Unit>(replay = 1)

    // Query Layer: re-runs the viewer query on every refresh, cancelling the previous one
    private val viewerFlow = refreshTrigger
        .transformLatest(SubscriptionFetchTransform(this))

    // Currently shown modal
    val modalState = MutableStateFlow<ModalConfig>(NoneModal.instance)

    // Screen state combined from the viewer query, the subscription data and the selected theme
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<SettingsUiState> = combine(
        viewerFlow,
        refreshCompleted
            .transformLatest(SubscriptionStatusCombiner(subscriptionStatusUseCase, googleBillingUseCase))
            .transformLatest(ProductAvailabilityFlow(this@SettingsViewModel)),
        dataStoreUtil.combinedState()
    ) { viewerResult, subscriptionData, theme ->
        val (subscriptionStatus, isEligibleForSubscription, products) = subscriptionData
        // A failed viewer query yields IDLE_DEFAULT, dropping the subscription and theme data for
        // that emission.
        if (viewerResult.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was just checked.
            val viewer = viewerResult.getOrThrow()
            val viewerInfo = viewer.viewer
            // Only String entries of confirmedEmails are kept, so a list holding one address and a
            // null becomes a one-element list.
            val viewerProfileSettings = SettingsViewerInfo(
                phoneNumber = viewerInfo.primaryPhoneNumber,
                emailAddress = viewerInfo.primaryEmail,
                otherEmailAddresses = viewerInfo.confirmedEmails.filterIsInstance<String>(),
            )

            // The viewer state is read afresh on each combined emission rather than observed, so
            // its changes appear only when one of the three inputs emits again; the cast expects
            // the repository to hold a ViewerStateModelImpl.
            SettingsUiState(
                advertisedSubscriptionBots = viewerStateRepository.getViewerState().advertisedSubscriptionBots,
                loadingState = SettingsTab.Main,
                selectedDefaultBot = (viewerStateRepository.getViewerState() as ViewerStateModelImpl).userSetDefaultBot,
                userSettings = viewerProfileSettings,
                viewerSubscriptionWithStatus = subscriptionStatus,
                googleBillingSubscriptions = products,
                isEligibleForSubscription = isEligibleForSubscription,
                messagePointInfo = viewerInfo.messagePointInfo?.messagePointInfoFragment,
                themeSelection = theme
            )
        } else {
            SettingsUiState.IDLE_DEFAULT
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), SettingsUiState.LOADING_DEFAULT)

    // One-time UI effects
    internal val effectChannel = Channel<Any>()
    /**
     * The channel is rendezvous, so a send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to only one collector.
     */
    val effects: Flow<Any> = effectChannel.receiveAsFlow()

    /**
     * The first refresh trigger is emitted before any collector exists; the replay buffer keeps it
     * for uiState's first subscription.
     */
    init {
        // Initial trigger
        refreshTrigger.tryEmit(Unit)

        viewModelScope.launch {
            // Launches its own coroutine in the billing scope
            googleBilling.syncPurchasesOrStop()
            subscriptionRepository.refreshSubscriptions()
            // Order matters: refreshCompleted is emitted only after both calls return, and combine
            // needs every input, so uiState stays at LOADING_DEFAULT until then.
            refreshCompleted.tryEmit(Unit)
        }
    }

    /**
     * These callbacks fire only while the view model is registered as a lifecycle observer; the
     * body repeats the init sync only when a pause came first.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (pendingResume) {
            pendingResume = false
            viewModelScope.launch {
                // Launches its own coroutine in the billing scope
                googleBilling.syncPurchasesOrStop()
                subscriptionRepository.refreshSubscriptions()
                refreshCompleted.tryEmit(Unit)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        pendingResume = true
    }

    // The central logic handler
    fun onSettingsEvent(settingsEvent: SettingsEvent) {
        // RefreshEvent restarts only the viewer query, and transformLatest cancels a query still
        // in flight; the subscription side is not re-run here and waits for refreshCompleted.
        when (settingsEvent) {
            is RefreshEvent -> refreshTrigger.tryEmit(Unit)
            is ClearCacheEvent -> chatsRepository.clearCache()
            is DeleteAccountEvent -> {
                // The cache is cleared synchronously before the coroutine is launched.
                chatsRepository.clearCache()
                viewModelScope.launch { RefreshSessionCoroutine(this@SettingsViewModel)() }
            }

            is ChangeSettingEvent -> {
                viewModelScope.launch { ClearCacheCoroutine(this@SettingsViewModel)() }
            }

            is LogoutRequestEvent -> {
                // The modal gets handler objects built from this view model, so its state and
                // clicks are routed through them.
                showModal(
                    BotSelectionModal(
                        stateFlowProvider = StateFlowProvider(this),
                        onBotClick = BotSelectedHandler(this)
                    )
                )
            }

            is DisplayNameEntry -> viewModelScope.launch {
                ApplySettingEventCoroutine(this@SettingsViewModel, settingsEvent)()
            }

            is ThemeSelectionHolder -> {
                viewModelScope.launch {
                    ThemeUpdateCoroutine(
                        this@SettingsViewModel,
                        settingsEvent
                    )()
                }
            }

            is ShowDeleteWarningEvent -> {
                // Reads the current snapshot of uiState; when there is no message point info or no
                // threshold, the modal starts at 0.
                val messagePointInfo = uiState.value.messagePointInfo
                val initialValue = messagePointInfo?.allChatDefaultPointPriceThresholdPerMessage ?: 0

                showModal(
                    EditDefaultMessagePointPriceThresholdModal(
                        pointPriceThreshold = initialValue,
                        onCancel = DismissEventHandler(this),
                        onSave = TextInputHandler(this),
                    )
                )
                return
            }

            is EditDefaultMessagePointPriceThresholdSaveClickedEvent -> {
                // The save runs in its own coroutine while the DismissEvent branch closes the
                // modal at once, so closing does not wait for the save to finish.
                val result = settingsEvent.pointPriceThreshold.toInt()
                viewModelScope.launch { PointPriceCoroutine(this@SettingsViewModel, result)() }
                onSettingsEvent(DismissEvent)
            }

            // Matched by equality rather than an is-check, and resets the modal to NoneModal.
            DismissEvent -> {
                showModal(NoneModal.instance)
            }

            else -> {}
        }
    }

    /**
     * Replaces the currently shown modal.
     */
    fun showModal(config: ModalConfig) {
        // The new config replaces whatever was shown, and showing NoneModal hides any modal;
        // StateFlow emits nothing when the new config equals the current one.
        modalState.update { config }
    }

    companion object
}
