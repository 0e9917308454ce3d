/*
 * Holds the followee screen's state and its one-shot actions. On construction it collects the
 * followee stream for the saved "handle" in viewModelScope and maps each emission into state.
 * Failures are retried, and errors are flagged.
 */
package com.oblelia.ui.followee

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import timber.log.Timber

class FolloweeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Kept internal and mutable so helpers such as FolloweeClickHandler can read it, while the UI
     * only gets the read-only uiState view.
     */
    internal val state = MutableStateFlow(
        FolloweesUiState(shouldShowErrorView = false, shouldShowLoadingView = false, followees = emptyList())
    )
    val uiState: StateFlow<FolloweesUiState> = state.asStateFlow()

    /**
     * With the default rendezvous capacity, send suspends until a collector of eventFlow takes the
     * action, and receiveAsFlow hands each action to only one collector.
     */
    internal val events = Channel<FolloweeAction>()
    val eventFlow = events.receiveAsFlow()

    init {
        loadFollowees()
    }

    internal fun loadFollowees() {
        // Without a saved "handle" nothing is collected, and the initial empty, non-loading,
        // non-error state stays.
        savedStateHandle.get<String>("handle")?.let { handle ->
            val excMsg = "Error while loading followee list."
            userRepository
                .watchUserFollowees(handle)
                .onStart { FolloweeStateUpdater(this@FolloweeViewModel).run() }
                .retryWhen { cause, _ ->
                    Timber.e(cause, excMsg)
                    delay(3000)
                    // This always returns true, so upstream failures are logged and retried every
                    // 3000 ms without end and never reach catch.
                    true
                }
                .onEach { appFollowees ->
                    // Entries without a handle are left out
                    val followees = appFollowees.mapNotNull {
                        Followee(
                            uid = it.uid,
                            handle = it.handle ?: return@mapNotNull null,
                            fullName = it.fullName,
                            profilePhotoUrl = it.profilePhotoUrl,
                        )
                    }
                    // A new emission clears both the loading flag and the error flag.
                    state.update { it.copy(followees = followees, shouldShowLoadingView = false, shouldShowErrorView = false) }
                }
                .catch {
                    // Only failures thrown from onEach get here, and catch ends the collection, so
                    // state stops updating until loadFollowees runs again.
                    state.update { it.copy(shouldShowErrorView = true, shouldShowLoadingView = false) }
                }
                .launchIn(viewModelScope)
        }
    }
}
