/*
 * Suspending block that watches a bot by name, runs each emission through a chat-modal transform
 * for the current chat and hands the result to the view model's state collector.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.domain.usecases.bot.ChatIdModalFlatMap
import com.oblelia.viewmodel.home.FlowSourceSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.e0_2
import kotlinx.coroutines.flow.transformLatest

class BotNameFlowLambda(private val viewModel: ChatViewModel, private val showForBotWithName: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val botUseCase = viewModel.botUseCase
        // This is read once per invocation, so a later chat change is not seen by this flow.
        val chatId = viewModel.currentState?.chatId
        // Follows the bot with the given name, switching to the latest emission for the current chat
        val botFlow = botUseCase.botRepository.observeBotByName(showForBotWithName)
        // transformLatest cancels the running transform whenever a newer bot value arrives.
        val modalFlow = FlowSourceSelector(botFlow, 3).transformLatest(ChatIdModalFlatMap(null, botUseCase, chatId))
        e0_2(BotFlowActionLambda(viewModel, null), modalFlow).collect(ChatStateCollector(viewModel, 1))
    }
}
