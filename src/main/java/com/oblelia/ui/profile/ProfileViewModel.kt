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
import com.oblelia.data.repository.PagedFlowEntry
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class ProfileViewModel(
    state: SavedStateHandle,
    private val userRepository: UserRepository,
    private val viewerStateRepository: ViewerStateRepository,
) : ViewModel() {

    /**
     * Starts on the BOT tab with empty lists until the user query first emits.
     */
    private val mutableUiState = MutableStateFlow(
        ProfileUiState(
            tabs = ProfileTab.entries,
            selectedTab = ProfileTab.BOT,
            botList = emptyFlow(),
            followedBotList = emptyFlow(),
        ),
    )
    /**
     * Rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val eventChannel: Channel<ScreenEvent> = Channel()

    val uiState: StateFlow<ProfileUiState> = mutableUiState.asStateFlow()
    val events: Flow<ScreenEvent> = eventChannel.receiveAsFlow()

    /**
     * Must stay declared above the init block: property initializers and init run top to bottom,
     * so the query below reads this value. A missing "handle" argument makes construction throw.
     */
    private val handle: String = state.get<String>("handle")
        ?: throw IllegalStateException("Param {handle} is not passed.")

    /**
     * CacheAndNetwork can emit a cached result and then a network result. conflate keeps only the
     * newest one, and mapLatest cancels work still running for an older one. onStart sets the
     * loading flag before the first emission. catch clears it, and the flow ends there.
     */
    init {
        (userRepository as UserRepositoryImpl).graphQLClient
            .queryFlow(PoeUserQuery(handle), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            .map { response -> response.data }
            .conflate()
            .onStart { mutableUiState.update { it.copy(isLoading = true) } }
            .mapLatest { data ->
                mutableUiState.update {
                    // Runs on every emission, but getPagedFlow reuses cached holders, so paging
                    // state for the same handle carries over.
                    it.copy(
                        user = data,
                        isLoading = false,
                        botList = getPagedFlow(handle, isBot = true),
                        followedBotList = getPagedFlow(handle, isBot = false),
                    )
                }
            }
            .catch { mutableUiState.update { it.copy(isLoading = false) } }
            .launchIn(viewModelScope)
    }

    private fun getPagedFlow(
        botHandle: String,
        isBot: Boolean,
    ): Flow<PagingData<Any>> {
        // Requires UserRepositoryImpl; any other UserRepository fails here with
        // ClassCastException.
        val repo = userRepository as UserRepositoryImpl
        val graphQLClient = repo.graphQLClient
        val holderMap = if (isBot) repo.perUserCaches else repo.perBotCaches
        // A holder is created only when none exists for this handle, then stored so later calls
        // reuse it.
        val holder = holderMap[botHandle] ?: run {
            val pageLoader = if (isBot) QueryDataToPageMapper(botHandle) else HandleChatMapper(botHandle)
            val pageMapper = if (isBot) PoeUserQueryMapper(repo) else ChatMessageFactory(repo)
            val selector = if (isBot) MessageSelector.N else MessageSelector.M
            PagedFlowEntry(
                PagingFlowHolder(
                    client = graphQLClient,
                    cacheKey = "UserRepositoryImpl",
                    fetchPolicy = FetchPolicy.CacheAndNetwork,
                    pageConfig = PagingConfig(10),
                    pageLoader = pageLoader,
                    pageMapper = pageMapper,
                    selector = selector,
                ),
            ).also { newHolder -> holderMap[botHandle] = newHolder }
        }

        // Cached in the repository's scope rather than viewModelScope, so the cached pages outlive
        // this ViewModel.
        return holder.flow.cachedIn(repo.scope)
    }
}
