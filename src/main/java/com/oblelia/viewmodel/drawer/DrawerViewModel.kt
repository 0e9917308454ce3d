/*
 * Builds the drawer's UI state from four sources: the latest chats, whether to offer a
 * subscription, a profile handle gated on hasCompletedMultiplayerNux, and revshare flags. One-shot
 * events go through a channel. On construction it restarts the repository's chat load, then runs a
 * combine pipeline in viewModelScope that writes each merged DrawerUiState into _uiState. An empty
 * chat list does not blank the drawer at once: the previous items stay, and a delayed job clears
 * them only if no later emission arrives first. UI events are passed to DrawerEventHandler.
 */
package com.oblelia.viewmodel.drawer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.ChatsRepositoryImpl
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.data.repository.ViewerStateRepositoryImpl
import com.oblelia.domain.usecases.nux.NuxViewerStateUseCase
import com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase
import com.oblelia.domain.usecases.subscription.GoogleBillingUseCase
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import com.oblelia.ui.drawer.DrawerEventHandler
import com.oblelia.ui.drawer.DrawerUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * ViewModel for the user drawer.
 *
 * Events go through a rendezvous channel exposed with receiveAsFlow(), so
 * each event is consumed by exactly one collector and is not replayed.
 */
class DrawerViewModel(
    chatsRepository: ChatsRepository,
    getSubscriptionStatus: GetSubscriptionStatusUseCase,
    googleBillingUseCase: GoogleBillingUseCase,
    nuxViewerStateUseCase: NuxViewerStateUseCase,
    viewerStateRepository: ViewerStateRepository
) : ViewModel() {

    /**
     * Pending delayed clear of the chat list. Every combined emission cancels it, so the clear
     * runs only if nothing else arrives within 2000 ms.
     */
    private var loadJob: Job? = null

    private val _uiState = MutableStateFlow(
        DrawerUiState(
            chatItems = emptyList(),
            showSubscribe = false,
            showCreators = false,
            completedProfileHandle = null
        )
    )

    val uiState: StateFlow<DrawerUiState>
        get() = _uiState

    internal val _event = Channel<DrawerEvent>(Channel.RENDEZVOUS)
    val event = _event.receiveAsFlow()

    init {
        // True only while the product details contain the subscription product and the status is
        // UNSUBSCRIBED. transformLatest drops the old status flow whenever the product details
        // change.
        val unSubSubFlow = googleBillingUseCase.googleBilling.productDetailsState
            .map { details -> details.any { it.productId == "poe_subscription_android" } }
            .transformLatest { hasProductDetails ->
                emitAll(
                    if (hasProductDetails) {
                        getSubscriptionStatus.observeSubscriptionStatus()
                            .map { it.status == SubscriptionStatus.UNSUBSCRIBED }
                    } else {
                        // Without the product details there is nothing to offer, so the subscribe
                        // entry stays hidden.
                        flowOf(false)
                    }
                )
            }

        // Restart loading of the latest chats
        val latestChats = (chatsRepository as ChatsRepositoryImpl).latestChats.value
        // The previous load is cancelled before relaunching, so loads started here do not overlap.
        latestChats.loadJob?.cancel()
        latestChats.loadJob = latestChats.scope.launch {
            latestChats.loadLatestChats()
        }

        // combine emits only after every source has emitted at least once, and then again on each
        // change to any of them.
        combine(
            latestChats.chats,
            unSubSubFlow,
            (nuxViewerStateUseCase.viewerStateRepository as ViewerStateRepositoryImpl).state
                .map { if (it.hasCompletedMultiplayerNux) it.viewerPoeUser?.handle else null },
            (viewerStateRepository as ViewerStateRepositoryImpl).state
        ) { chatItems, unSubscribedSubscription, completedProfileHandle, viewerState ->
            loadJob?.cancel()

            val prevChats = _uiState.value.chatItems
            // For example, if the list drops from three chats to empty, the three stay visible
            // until 2000 ms pass with no non-empty list.
            val actualChatList = if (chatItems.isEmpty()) {
                // Clear the kept chat list if it stays empty for a while
                loadJob?.cancel()
                // The clear edits only chatItems in the current state, leaving the other fields as
                // they are.
                loadJob = viewModelScope.launch {
                    delay(2000)
                    _uiState.value = _uiState.value.copy(
                        chatItems = emptyList()
                    )
                }
                prevChats
            } else {
                chatItems
            }
            val viewerStateModel = viewerState as ViewerStateModelImpl
            DrawerUiState(
                chatItems = actualChatList,
                showSubscribe = unSubscribedSubscription,
                showCreators = viewerStateModel.isEnrolledInRevshare ||
                        viewerStateModel.shouldSeeRevshareEntryPoints,
                completedProfileHandle = completedProfileHandle
            )

        }.map { _uiState.value = it }.launchIn(viewModelScope)
    }

    /**
     * A new handler bound to this ViewModel is created for each event.
     */
    fun onEvent(event: DrawerEvent) {
        DrawerEventHandler(this)(event)
    }
}
