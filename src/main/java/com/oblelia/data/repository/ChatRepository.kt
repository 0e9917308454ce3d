package com.oblelia.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.model.chat.ChatItemModelMapper
import com.oblelia.data.model.chat.toChatItemModel
import com.oblelia.data.network.GraphQLUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import poe.graphql.ChatListQuery
import poe.graphql.ChatsData

/**
 * The latest chats of the viewer, for the drawer ("LatestChatsHelper"): the first chat-list page,
 * watched in the cache and refreshed from the network.
 */
class ChatRepository(
    private val graphQLUtil: GraphQLUtil,
    private val chatItemModelMapper: ChatItemModelMapper,
    private val viewerStateRepository: ViewerStateRepository,
) {
    val graphqlApi: GraphQLUtil
        get() = graphQLUtil

    val scope = CoroutineScope(Dispatchers.Default)

    val lazyState: Lazy<ChatListQuery> = lazy(DefaultInstanceFactory<ChatListQuery>(1))

    var loadJob: Job? = null

    var collectionJob: Job? = null

    val messageEvents = MutableStateFlow<List<ChatItemModel>>(emptyList())

    val chats: StateFlow<List<ChatItemModel>> = messageEvents.asStateFlow()

    init {
        // A viewer without uid (logged out) has no chats: the watch stops and the list empties.
        scope.launch {
            viewerStateRepository.state.map { it.uid }.distinctUntilChanged().collect {
                ClearSubscriptionsContinuation(this@ChatRepository).invoke(it)
            }
        }
    }

    /**
     * Watches the first page in the cache, then refreshes it from the network a second later.
     */
    suspend fun loadLatestChats() {
        collectionJob?.cancel()
        collectionJob = scope.launch { LatestChatsLoader(this@ChatRepository).invoke(this) }
        LatestChatsFetchCoroutine(this).invoke()
    }

    fun onLatestChats(response: ApolloResponse<ChatsData>) {
        val data = response.data ?: return
        messageEvents.tryEmit(data.chats.edges.filterNotNull().map { toChatItemModel(it) })
    }
}
