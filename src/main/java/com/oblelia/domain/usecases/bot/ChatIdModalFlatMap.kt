package com.oblelia.domain.usecases.bot

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.components.modals.BotDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import com.oblelia.data.model.bot.toPelviVelState as toBotUiState

/**
 * Maps the bot model to the bot details of its chat and emits those of the latest chat item as a
 * single flow.
 */
internal class ChatIdModalFlatMap(
    private val chatBotUseCase: ChatBotUseCase,
    private val chatId: Long?,
) {
    /**
     * Inner flows are switched rather than merged, so an earlier chat item's detail flow is
     * cancelled when a later one arrives.
     */
    suspend fun FlowCollector<BotDetail>.invoke(botModel: ChatBotModel) {
        val modalState = botModel.toBotUiState()
        val chats = chatBotUseCase.chatsRepository.observeChat(botModel.botId)
        // A failed chat lookup becomes null instead of ending the flow.
        val chatItems = flow<ChatItemModel?> { chats.collect(NullableBotModelFilter(this)) }
        val botDetails = flow<Flow<BotDetail>> {
            chatItems.collect(BotInfoModalFilter(this, botModel, modalState, chatId, chatBotUseCase))
        }.flatMapLatest { it }
        emitAll(botDetails)
    }
}
