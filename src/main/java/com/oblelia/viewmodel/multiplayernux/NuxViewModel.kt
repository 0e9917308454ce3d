/*
 * Holds the state of the multiplayer onboarding screen and turns UI events into repository calls
 * and one-off actions. State lives in a MutableStateFlow that is seeded from the viewer state
 * repository and exposed read-only. Later changes come from a viewer-data watch started in init
 * and from event handlers that each launch a coroutine in viewModelScope. Navigation and messages
 * go through a channel exposed as a flow, while input errors are kept in errorText.
 */
package com.oblelia.viewmodel.multiplayernux

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.MultiplayerNuxRepositoryImpl
import com.oblelia.data.repository.NuxRepository
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.UserRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.ui.multiplayernux.ClickedBackEvent
import com.oblelia.ui.multiplayernux.CompleteProfileClickedEvent
import com.oblelia.ui.multiplayernux.HandleChangeEvent
import com.oblelia.ui.multiplayernux.HandleInputEvent
import com.oblelia.ui.multiplayernux.LeaveNux
import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState
import com.oblelia.ui.multiplayernux.NavigateToRoute
import com.oblelia.ui.multiplayernux.NameInputEvent
import com.oblelia.ui.multiplayernux.NuxAction
import com.oblelia.ui.multiplayernux.NuxCompletedEvent
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.multiplayernux.PhotoUrlEvent
import com.oblelia.ui.multiplayernux.TextValue
import poe.graphql.ViewerInfoQuery as ViewerQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user and nux repositories are cast to their Impl classes in init and processNameInputEvent,
 * so any other implementation throws ClassCastException there.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class NuxViewModel(
    savedStateHandle: SavedStateHandle,
    viewerStateRepository: ViewerStateRepository,
    userRepository: UserRepository,
    val multiplayerNuxRepository: NuxRepository
) : ViewModel() {
    /**
     * Seeded synchronously at construction, so the first collector sees the repository's current
     * viewer data before the init watch emits anything.
     */
    val mutableState = MutableStateFlow(getInitialMultiplayerNuxUiState(viewerStateRepository))
    val state: StateFlow<MultiplayerNuxUiState> = mutableState.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a collector takes the action, and receiveAsFlow
     * hands each action to only one collector, which is why every send here runs inside its own
     * launch.
     */
    val eventChannel = Channel<NuxAction>()
    val eventFlow: Flow<NuxAction> = eventChannel.receiveAsFlow()

    var pendingProfileId: String? = null
    /**
     * A missing key falls back to false, which makes a successful completion always send LeaveNux.
     */
    private val profileAfterNux: Boolean =
        savedStateHandle.get<Boolean>("profileAfterNux") ?: false

    init {
        // Keep the UI state in sync with the viewer state and the viewer's user data.
        val viewerUserFlow = (userRepository as UserRepositoryImpl).graphQLClient
            .watchQuery(ViewerQuery(), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            .map { response -> response.data }
            .conflate()
        // The user data value is discarded; that query only makes hasCompletedNux be re-read whenever
        // cached or network viewer data changes. Nothing is emitted until both flows have produced
        // a value, and conflate keeps only the newest response while the collector is busy.
        combine(viewerStateRepository.state, viewerUserFlow) { viewerState, _ ->
            viewerState
        }
            .mapLatest { viewerState ->
                mutableState.update { it.copy(hasCompletedNux = viewerState.hasCompletedMultiplayerNux) }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Gives the repository a success callback and an error callback, and each callback launches
     * its own coroutine to send, so neither waits for a collector.
     */
    suspend fun awaitRepositoryLoad() {
        multiplayerNuxRepository.completeNuxFlow(
            v = {
                viewModelScope.launch {
                    // Copied into a local because a mutable property cannot be smart-cast after
                    // the null check.
                    val profileId = pendingProfileId
                    // For example, with profileAfterNux true and pendingProfileId "p1" this sends
                    // NavigateToRoute("p1"), but if the flag is false or the id is null it sends
                    // LeaveNux.
                    if (profileAfterNux && profileId != null) {
                        eventChannel.send(NavigateToRoute(profileId))
                    } else {
                        eventChannel.send(LeaveNux.INSTANCE)
                    }
                }
            },
            x = { errorMessage ->
                viewModelScope.launch { eventChannel.send(TextValue(errorMessage)) }
            }
        )
    }

    private fun getInitialMultiplayerNuxUiState(viewerStateRepository: ViewerStateRepository): MultiplayerNuxUiState {
        val viewerPoeUser = viewerStateRepository.getViewerState().viewerPoeUser
        val hasCompletedMultiplayerNux = viewerStateRepository.getViewerState().hasCompletedMultiplayerNux
        val autoGeneratedHandle = viewerStateRepository.getViewerState().autoGeneratedHandle

        // Without a viewer user, name, handle, photo and bio start as null and isPoeOnlyUser
        // as false.
        return MultiplayerNuxUiState(
            fullName = viewerPoeUser?.fullName,
            handle = viewerPoeUser?.handle,
            profilePhotoUrl = viewerPoeUser?.profilePhotoUrl,
            errorText = "",
            hasCompletedNux = hasCompletedMultiplayerNux,
            bio = viewerPoeUser?.bio,
            autoGeneratedHandle = autoGeneratedHandle,
            isPoeOnlyUser = viewerPoeUser?.isPoeOnlyUser ?: false,
        )
    }

    /**
     * Each branch returns right away and does its work in a launched coroutine, so handlers for
     * quick successive events can interleave at their suspension points.
     */
    fun onEvent(event: NuxEvent) {
        when (event) {
            is NameInputEvent -> processNameInputEvent(event)
            is HandleInputEvent -> processHandleInputEvent(event)
            is CompleteProfileClickedEvent -> processCompleteProfileClickedEvent()
            is PhotoUrlEvent -> processPhotoUrlEvent(event)
            is HandleChangeEvent -> processHandleChangeEvent(event)
            is ClickedBackEvent -> processBackEvent()
            is NuxCompletedEvent -> processNuxCompleteEvent()
        }
    }

    private fun processNuxCompleteEvent() {
        // Launched because awaitRepositoryLoad is a suspend function and onEvent is not.
        viewModelScope.launch { awaitRepositoryLoad() }
    }

    private fun processHandleChangeEvent(event: HandleChangeEvent) {
        viewModelScope.launch {
            // On success errorText is reset to the empty string, which is the cleared value used
            // throughout this class, and on failure it holds the repository's message.
            multiplayerNuxRepository.updateHandle(
                str = event.handle,
                onSuccess = { updateStatus("") },
                onError = { message -> updateStatus(message) },
            )
        }
    }

    private fun processPhotoUrlEvent(event: PhotoUrlEvent) {
        viewModelScope.launch {
            // The new photo URL and the cleared error are written in one atomic update before
            // checkEventAndNotify runs.
            mutableState.update { state ->
                state.copy(profilePhotoUrl = event.photoUrl, errorText = "")
            }
            checkEventAndNotify(event)
        }
    }

    /**
     * Passing an empty string clears the error.
     */
    fun updateStatus(message: String) {
        mutableState.update { it.copy(errorText = message) }
    }

    private fun processCompleteProfileClickedEvent() {
        viewModelScope.launch {
            validateFormInput()
        }
    }

    private fun processHandleInputEvent(event: HandleInputEvent) {
        viewModelScope.launch {
            processLookupEvent(event)
        }
    }

    private fun processNameInputEvent(event: NameInputEvent) {
        viewModelScope.launch {
            (multiplayerNuxRepository as MultiplayerNuxRepositoryImpl).updateDisplayName(event.name, OnPrimaryActionClick(), forwardTextInput())
        }
    }

    private fun processBackEvent() {
        // The error is cleared synchronously, so state is reset even if no collector ever receives
        // the LeaveNux that follows.
        updateStatus("")
        viewModelScope.launch {
            eventChannel.send(LeaveNux.INSTANCE)
        }
    }
}
