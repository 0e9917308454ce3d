/*
 * For each chat item, builds a flow of BotDetail values and emits that flow itself downstream, so
 * flattening is left to the caller. A bot created by a user account gets a single fixed detail.
 * Any other bot watches CanRemoveBotQuery and passes each response through ActiveBotFilter.
 */
package com.oblelia.domain.usecases.bot

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.modals.BotDetail
import poe.graphql.CanRemoveBotQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class BotInfoModalFilter(
    private val downstream: FlowCollector<Flow<BotDetail>>,
    private val bot: ChatBotModel,
    private val modalState: PelviVelState,
    private val chatId: Long?,
    private val chatBotUseCase: ChatBotUseCase,
) : FlowCollector<ChatItemModel?> {
    /**
     * Emits one inner flow per chat item; the caller switches to the latest one.
     */
    override suspend fun emit(value: ChatItemModel?) {
        // This branch makes no query and always passes false as the third BotDetail argument.
        val details = if (bot.isCreatedByPoeUserAccount) {
            flowOf(BotDetail(modalState, chatId, false, value))
        } else {
            // With CacheAndNetwork, the watch can yield a cached response and then a network one,
            // so this inner flow may emit more than once per chat item.
            val botInfo = chatBotUseCase.graphQLUtil.watchQuery(
                CanRemoveBotQuery(bot.botId),
                FetchPolicy.CacheAndNetwork,
                "GetBotInfoModalUseCase",
            )
            // runCatching turns a dataAssertNoErrors exception into a failed Result, which
            // ActiveBotFilter maps to false instead of ending the flow.
            flow<BotDetail> { botInfo.map { runCatching { it.dataAssertNoErrors } }.collect(ActiveBotFilter(this, modalState, chatId, value)) }
        }
        downstream.emit(details)
    }
}
