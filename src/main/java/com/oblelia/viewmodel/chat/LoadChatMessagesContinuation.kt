/*
 * Watches the chat query for one chat id and collects its results into the view model. collect
 * suspends until that stream ends or the coroutine is cancelled.
 */
package com.oblelia.viewmodel.chat

import androidx.paging.q4_2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.ApolloDataSource
import kotlinx.coroutines.CoroutineScope
import poe.graphql.ChatQuery

class LoadChatMessagesContinuation(
    private val viewModel: ChatViewModel,
    private val chatId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // CacheAndNetwork can deliver a cached result before the network one, so the collector may
        // see two results.
        val chatFlow = (viewModel.apolloDataSource as ApolloDataSource).watchQuery(
            query = ChatQuery(chatId = chatId),
            fetchPolicy = FetchPolicy.CacheAndNetwork,
            tag = "ChatViewModel"
        )
        // The query results are wrapped before being collected into the view model
        q4_2(chatFlow, viewModel, 6).collect(ChatCollector(viewModel, 5))
    }
}
