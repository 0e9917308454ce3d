/*
 * Publishes whether the current bot may be removed from the viewer's bot list. Bots flagged
 * isCreatedByPoeUserAccount skip the query and get a single false. Other bots are watched with a
 * cache-and-network GraphQL query, so the answer can arrive twice: first from the cache, then from
 * the network.
 */
package com.oblelia.viewmodel.chat

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModel
import poe.graphql.CanRemoveBotQuery
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CanRemoveFromBotListCheck(
    private val bot: ChatBotModel,
    private val viewModel: ChatViewModel,
) {
    suspend fun invokeSuspend() {
        val canRemoveFromBotListUseCase = viewModel.botUseCase
        val flow = if (bot.isCreatedByPoeUserAccount) {
            flowOf(false)
        } else {
            // A missing bot counts as not removable; a bot the viewer's list doesn't hide is removable.
            canRemoveFromBotListUseCase.graphQLUtil.watchQuery(
                query = CanRemoveBotQuery(botId = bot.botId),
                fetchPolicy = FetchPolicy.CacheAndNetwork,
                errorLogKey = "CanRemoveFromBotListUseCase",
            ).map { canRemoveBotQuery ->
                canRemoveBotQuery.data?.botById?.shouldHide == false
            }
        }
        // For the false branch this returns after one value; for the watched query it returns only
        // when that flow ends or the coroutine is cancelled.
        flow.collect { viewModel.setCanRemoveFromBotList(it) }
    }
}
