/*
 * Turns each bot lookup result into a BotDetail that reuses the fixed modal state, chat id and
 * chat, and forwards it downstream.
 */
package com.oblelia.domain.usecases.bot

import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.modals.BotDetail
import poe.graphql.BotByIdData
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveBotFilter(
    private val downstream: FlowCollector<BotDetail>,
    private val modalState: PelviVelState,
    private val chatId: Long?,
    private val chat: ChatItemModel?,
) : FlowCollector<Result<BotByIdData?>> {
    /**
     * The third argument is true only when the result succeeded with a bot whose shouldHide is
     * false; a failure, null data or null bot gives false.
     */
    override suspend fun emit(value: Result<BotByIdData?>) = downstream.emit(
        BotDetail(
            modalState,
            chatId,
            value.getOrNull()?.botById?.shouldHide == false,
            chat,
        )
    )
}
