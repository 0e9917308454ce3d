/*
 * Watches the bot named botName through GraphQL, cache first and then network, and maps each
 * response to a bot result for BotSelectionCollector. conflate keeps only the newest result while
 * the collector is busy. Errors go to ChatViewModelErrorHandler, after which the flow stops.
 */
package com.oblelia.viewmodel.chat

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.repository.UserRepositoryImpl
import poe.graphql.BotQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

class CollectBotUpdates(
    private val viewModel: ChatViewModel,
    private val botName: String,
    private val originalBotName: String,
) {
    suspend fun invokeSuspend() {
        // Requires the view model's repository to be UserRepositoryImpl; any other type throws
        // ClassCastException here.
        val userRepositoryImpl = viewModel.userRepository as UserRepositoryImpl
        userRepositoryImpl.graphQLClient
            .watchQuery(
                query = BotQuery(botName, null),
                fetchPolicy = FetchPolicy.CacheAndNetwork,
                tag = "UserRepositoryImpl",
            )
            .map { response -> userRepositoryImpl.toBotResult(response) }
            .conflate()
            .catch(ChatViewModelErrorHandler(viewModel, null))
            .collect(BotSelectionCollector(viewModel, botName, originalBotName))
    }
}
