/*
 * Watches the owner's latest-chats query, cache first and then network, and hands each response to
 * the owner's onLatestChats.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.CoroutineScope

class LatestChatsLoader(
    private val owner: ChatRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = owner.lazyState.value
        val flow = owner.graphqlApi
            .watchQuery(query, FetchPolicy.CacheAndNetwork, "LatestChatsHelper")
        // collect suspends while the watch flow keeps emitting, so this call runs until that flow
        // ends or is cancelled.
        flow.collect { response -> owner.onLatestChats(response) }
    }
}
