/*
 * Holds the bio-editing screen state and its navigation signal. Construction starts a watched
 * viewer query that fills the bio until the user types, and onEvent then handles edits, saving and
 * closing. State flows out through uiState, while one-off navigation goes through a channel that
 * the composable collects.
 */
package com.oblelia.ui.editbio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.UpdateBioStatus
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil as GraphQLClient
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.UserRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.asChannelFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import poe.graphql.ViewerInfoQuery

@HiltViewModel
class EditBioViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * The bio starts as an empty string rather than null, and isLoading stays false until the
     * query flow starts collecting.
     */
    private val mutableUiState = MutableStateFlow(
        EditBioUiState(
            bio = "",
            shouldShowErrorView = false,
            isLoading = false
        )
    )

    val uiState: StateFlow<EditBioUiState> = mutableUiState.asStateFlow()

    /** Set once the user edits the bio, so later query emissions keep the typed text. */
    private var bioEditedByUser = false

    /**
     * A default Channel has no buffer, so send suspends until the composable collects;
     * receiveAsFlow hands each value to a single collector and never replays it.
     */
    private val eventChannel = Channel<NavigateBack>()
    val eventFlow: Flow<NavigateBack> = eventChannel.receiveAsFlow()

    /**
     * CacheAndNetwork can emit cached data, then network data, each overwriting bio until the user edits it;
     * dataAssertNoErrors throws on GraphQL errors, which lands in catch.
     */
    init {
        ((userRepository as UserRepositoryImpl).graphQLClient as GraphQLClient)
            .watchQuery(ViewerInfoQuery(), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            .map { response -> response.dataAssertNoErrors.viewer }
            .asChannelFlow()
            .onStart {
                // Runs before the first emission, so the divider shows until cached or network
                // data arrives.
                mutableUiState.update {
                    it.copy(isLoading = true)
                }
            }
            .onEach { viewerInfoData ->
                mutableUiState.update {
                    // Example: a cached emission sets bio to "A", the user types "B" and sets the
                    // flag, and a later network emission with "C" still leaves "B".
                    it.copy(
                        bio = if (bioEditedByUser) it.bio else viewerInfoData.viewerStateUpdateFragment.poeUser?.viewerInfoPoeUserFragment?.bio,
                        isLoading = false
                    )
                }
            }
            .catch {
                // After catch the flow completes, so no later query emissions reach the state once
                // the error view shows.
                mutableUiState.update {
                    it.copy(shouldShowErrorView = true, isLoading = false)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: EditBioEvent) {
        when (event) {
            is SaveEvent -> viewModelScope.launch {
                // A null bio is sent as an empty string.
                val status = (userRepository as UserRepositoryImpl)
                    .fetchUserStatus(mutableUiState.value.bio ?: "")
                // Leave the screen only once the bio was saved
                if (status == UpdateBioStatus.success) {
                    // Any other status changes no state, so the editor stays open with no error
                    // shown.
                    eventChannel.send(NavigateBack)
                }
            }
            // Closing navigates unconditionally; launched because send suspends until the value is
            // collected.
            CloseEvent -> viewModelScope.launch {
                eventChannel.send(NavigateBack)
            }
            is BioChangedEvent -> {
                // The flag is never reset, so for this view model's lifetime query results no
                // longer touch bio.
                bioEditedByUser = true
                mutableUiState.update {
                    it.copy(bio = event.bio)
                }
            }
        }
    }
}
