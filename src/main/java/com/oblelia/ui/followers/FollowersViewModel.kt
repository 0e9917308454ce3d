/*
 * Loads one user's followers and keeps them as observable screen state. On creation it reads
 * "handle" from saved state and watches a GraphQL followers query, using cache then network. Each
 * result is mapped into FollowersUiState and written to uiStateFlow. A failure marks the state as
 * an error but keeps the rows already shown. Navigation events leave through a channel that is
 * exposed as a single flow.
 */
package com.oblelia.ui.followers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.UserRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.ui.base.ErrorState
import com.oblelia.ui.base.LoadedState
import com.oblelia.ui.base.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import poe.graphql.FollowersInfoQuery
import poe.graphql.UserWithHandle2
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class FollowersViewModel @Inject constructor(
    val state: SavedStateHandle,
    val userRepository: UserRepository,
    val viewerStateRepository: ViewerStateRepository) : ViewModel()
{
    /**
     * Starts loading with no rows, so the screen shows its loading view until the first result.
     */
    val uiStateFlow = MutableStateFlow(FollowersUiState(LoadingState.INSTANCE, emptyList()))
    val readOnlyUiState = uiStateFlow.asStateFlow()

    /**
     * A Channel() with default capacity is rendezvous, so send suspends until the route's
     * collector receives the event.
     */
    val eventChannel = Channel<ScreenNavigationEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    init
    {
        loadFollowers()
    }

    fun getUiState(): StateFlow<FollowersUiState>
    {
        return readOnlyUiState
    }

    fun loadFollowers()
    {
        // Without a "handle" entry nothing is queried, and the state stays in loading.
        state.get<String>("handle")?.let {handle ->
            val repository = userRepository as UserRepositoryImpl
            val query = repository.graphQLClient.watchQuery(FollowersInfoQuery(handle), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            // dataAssertNoErrors throws on GraphQL errors, and !! throws when no user has that
            // handle. Both failures reach the catch below.
            val loadFollowers = query.map{apolloResult -> apolloResult.dataAssertNoErrors.userWithHandle!!}
                .map{followersInfo -> transformFollowers(followersInfo) }
                .onEach{followersUiState -> uiStateFlow.value = followersUiState }
                .catch{ uiStateFlow.value = uiStateFlow.value.copy(screenLoadingState = ErrorState.INSTANCE) }
            loadFollowers.launchIn(viewModelScope)
        }
    }

    // The query's followers as the screen's rows; followers without a handle are left out.
    private fun transformFollowers(followersInfo: UserWithHandle2): FollowersUiState =
        FollowersUiState(LoadedState.INSTANCE, followersInfo.followers.mapNotNull { follower ->
            val user = follower.followerFragment
            // A follower whose handle is null makes the lambda return null, which drops that row.
            Follower(user.uid, user.handle ?: return@mapNotNull null, user.viewerIsFollowing, user.fullName, user.profilePhotoUrl)
        })
}
