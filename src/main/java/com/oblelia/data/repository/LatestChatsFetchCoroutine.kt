package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.delay

// Coroutine to fetch the latest chats
internal class LatestChatsFetchCoroutine(private val chatRepository: ChatRepository) {
    /**
     * Waits one second before the network-only fetch. Cancelling the caller during the wait skips
     * the fetch entirely.
     */
    suspend fun invoke() {
        delay(1000L) // Delay for 1 second

        // Fetch the chat list from the network, bypassing the cache
        chatRepository.graphqlApi.query2(
            chatRepository.lazyState.value,
            FetchPolicy.NetworkOnly,
            "LatestChatsHelper",
            true,
            true,
        )
    }
}
