/*
 * Connects the followers view model to the screen in both directions. Every navigation event the
 * view model emits is passed to onNavigate, and each screen event is turned into view-model work.
 * A retry reloads the list. A follower or user id either flips the viewer's follow flag through
 * the user repository or, before multiplayer onboarding is done, emits a go-to-onboarding event. A
 * followee id is turned into that user's handle and sent on as a username event.
 */
package com.oblelia.ui.followers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
fun FollowersRouteContent(onNavigate: (ScreenNavigationEvent) -> Unit)
{
    val viewModel = hiltViewModel<FollowersViewModel>()
    val uiState by viewModel.getUiState().collectAsState()

    // Keyed on Unit, so collection starts once when the route enters composition and lasts until
    // it leaves. Because eventFlow is read from a channel, each event reaches only one collector.
    LaunchedEffect(Unit) {
        launch {
            viewModel.eventFlow.collect {event ->
                when(event)
                {
                    else -> onNavigate(event)
                }
            }
        }
    }

    FollowersScreenWrapper(uiState) { event ->
        when(event)
        {
            is FollowersClickedRetryEvent -> viewModel.loadFollowers()
            is FollowersFollowerIdEvent -> viewModel.viewModelScope.launch {
                val profileId = event.id

                // Following is only possible once the multiplayer onboarding has been completed
                if(viewModel.viewerStateRepository.getState().hasCompletedMultiplayerNux) {
                    // The new flag is the opposite of the row's current flag. If the row is true,
                    // updateProfileFlag(id, false) is called. An id missing from the list counts
                    // as not followed, so the flag is set to true.
                    val currentValue:Boolean = viewModel.uiStateFlow.value.followers.firstOrNull{follower -> follower.uid == profileId}?.viewerIsFollowing ?: false
                    viewModel.userRepository.updateProfileFlag(profileId, !currentValue)
                }
                else {
                    viewModel.eventChannel.send(FollowersGoToNux.instance)
                }
            }
            is FollowersFolloweeIdEvent -> viewModel.viewModelScope.launch {
                val followeeId = event.id
                // An id with no matching row still sends an event, with an empty username.
                val followeeUsername: String = viewModel.uiStateFlow.value.followers.firstOrNull{follower -> follower.uid == followeeId}?.handle ?: ""
                viewModel.eventChannel.send(FollowersUsernameEvent(followeeUsername))
            }
            is FollowersUserIdEvent -> viewModel.viewModelScope.launch {
                val profileId = event.id

                // Uses the same onboarding check and toggle rule as the follower branch above.
                if(viewModel.viewerStateRepository.getState().hasCompletedMultiplayerNux) {
                    val currentValue:Boolean = viewModel.uiStateFlow.value.followers.firstOrNull{follower -> follower.uid == profileId}?.viewerIsFollowing ?: false
                    viewModel.userRepository.updateProfileFlag(profileId, !currentValue)
                }
                else {
                    viewModel.eventChannel.send(FollowersGoToNux.instance)
                }
            }
            is FollowersClickedBackEvent -> viewModel.viewModelScope.launch {
                RequestRefreshLambda(viewModel)(this)
            }
        }
    }
}
