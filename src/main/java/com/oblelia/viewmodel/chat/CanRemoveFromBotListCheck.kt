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
        val canRemoveFromBotListUseCase = viewModel.canRemoveFromBotListUseCase
        // Bots created by the Poe user account are never removable, so no query runs and a single
        // false is emitted.
        val flow = if (bot.isCreatedByPoeUserAccount) {
            flowOf(false)
        } else {
            // A missing bot or null field counts as not removable.
            canRemoveFromBotListUseCase.graphQLUtil.watchQuery(
                query = CanRemoveBotQuery(botId = bot.botId),
                fetchPolicy = FetchPolicy.CacheAndNetwork,
                tag = "CanRemoveFromBotListUseCase",
            ).map { canRemoveBotQuery ->
                canRemoveBotQuery.data?.bot?.canRemoveFromBotList ?: false
            }
        }
        flow.collect(ChatCollector(viewModel, 4))
    }
}
