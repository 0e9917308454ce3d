/*
 * Watches the user query for the handle held in saved state and turns each result into profile UI
 * state. Results and events go through collector objects that write to mutableUiState and
 * eventChannel, which the screen reads as uiState and events. Initializers and the init block run
 * in the order they are declared, so handle must be declared above init, which reads it.
 * getPagedFlow builds one paging holder per handle, stores it on the repository and reuses it on
 * later calls. Both paths cast userRepository to UserRepositoryImpl, so they need that
 * implementation.
 */
package com.oblelia.ui.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.paging.PagingFlowHolder
import com.oblelia.data.repository.ChatMessageFactory
import com.oblelia.data.repository.HandleChatMapper
import com.oblelia.data.repository.MessageSelector
import com.oblelia.data.repository.PoeUserQueryMapper
import com.oblelia.data.repository.QueryDataToPageMapper
import com.oblelia.data.repository.UserRepository
import com.oblelia.data.repository.UserRepositoryImpl
import com.oblelia.data.repository.ViewerStateRepository
import poe.graphql.PoeUserQuery
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import com.oblelia.data.repository.BotMessageMappingFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ProfileViewModel(
    state: SavedStateHandle,
    val userRepository: UserRepository,
    val viewerStateRepository: ViewerStateRepository,
) : ViewModel() {

    /**
     * Starting state until a collector replaces it: zero counts, null text fields, neither loading
     * nor error views, every tab listed, BOT selected and empty bot flows.
     */
    internal val mutableUiState = MutableStateFlow(
        ProfileUiState(
            uid = 0, followerCount = 0, followeeCount = 0, postCount = 0, createdBotCount = 0, followeeBotCount = 0,
            shouldShowErrorView = false, shouldShowLoadingView = false,
            fullName = null, handle = null, profilePhotoUrl = null, bio = null,
            viewerIsFollowedBy = false, viewerIsFollowing = false, viewerIsUser = false,
            profileTabs = ProfileTab.entries,
            selectedTab = ProfileTab.BOT,
            createdBots = emptyFlow(),
            followeeBots = emptyFlow(),
        ),
    )
    /**
     * With no capacity given this is a rendezvous channel, so a send suspends until the screen
     * collects the event.
     */
    internal val eventChannel: Channel<ScreenEvent> = Channel()

    val uiState: StateFlow<ProfileUiState> = mutableUiState.asStateFlow()
    /**
     * receiveAsFlow hands each event to only one collector, even when several are collecting.
     */
    val events: Flow<ScreenEvent> = eventChannel.receiveAsFlow()

    /**
     * If "handle" is absent from the saved state, construction fails with IllegalStateException
     * before the query starts.
     */
    internal val handle: String = state.get<String>("handle")
        ?: throw IllegalStateException("Param {handle} is not passed.")

    /**
     * CacheAndNetwork can emit a cached result and then a network result, so the data collector
     * may run twice. conflate keeps only the newest result when processing is slow. mapLatest
     * cancels work on an older result once a newer one arrives. onStart shows loading before the
     * first value. catch sends any upstream failure to the error collector, and the watch then
     * stops. Because the flow is launched in viewModelScope, it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        (userRepository as UserRepositoryImpl).graphQLClient
            .watchQuery(PoeUserQuery(handle), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            .map { response -> Result.success(response.data) }
            .let { results -> flow { results.collect(BotMessageMappingFlow(this)) } }
            .conflate()
            .onStart { ProfileLoadingCollector(this@ProfileViewModel)() }
            .mapLatest { data ->
                // A missing user leaves the state as it is.
                if (data != null) ProfileDataCollector(this@ProfileViewModel)(data)
            }
            .catch { ProfileErrorCollector(this@ProfileViewModel)() }
            .launchIn(viewModelScope)
    }

    /**
     * Looks up botHandle in the cache map that isBot selects. On a miss, it builds a holder from
     * the loader, mapper and id selector for that mode and stores it, so a second call for the
     * same handle reuses the holder.
     */
    internal fun getPagedFlow(
        botHandle: String,
        isBot: Boolean,
    ): Flow<PagingData<Any>> {
        val repo = userRepository as UserRepositoryImpl
        val graphQLClient = repo.graphQLClient
        val holderMap = if (isBot) repo.perUserCaches else repo.perBotCaches
        val holder = holderMap[botHandle] ?: run {
            val pageLoader = if (isBot) ChatMessageFactory(botHandle) else HandleChatMapper(botHandle)
            // The unchecked cast lets either mapper type fill the single itemKeyOf parameter.
            val pageMapper = (if (isBot) QueryDataToPageMapper(repo) else PoeUserQueryMapper(repo)) as (Any) -> Any?
            val selector = if (isBot) MessageSelector.profileIdSelector else MessageSelector.defaultProfileIdSelector
                PagingFlowHolder(
                    graphQLUtil = graphQLClient,
                    callerName = "UserRepositoryImpl",
                    fetchPolicy = FetchPolicy.CacheAndNetwork,
                    pagingConfig = PagingConfig(10),
                    resolver = pageLoader,
                    itemKeyOf = pageMapper,
                    itemIdOf = selector,
                ).also { newHolder -> holderMap[botHandle] = newHolder }
        }

        // Cached in viewModelScope, so the cached pages are released when this ViewModel is
        // cleared.
        return holder.flow.cachedIn(viewModelScope)
    }
}
