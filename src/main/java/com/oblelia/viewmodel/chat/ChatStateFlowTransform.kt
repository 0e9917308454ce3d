/*
 * Decides what a chat state collector receives. With acknowledged text shown, it switches on
 * subscription in the current UI state, if there is one, and then forwards the subscription use
 * case's flow for the bot's handle. Otherwise it emits nothing.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.bot.ChatBotModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ChatStateFlowTransform(
    private val bot: ChatBotModel,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, showAcknowledgedText: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val unsafeCollector = collector as FlowCollector<Any?>
        if (showAcknowledgedText) {
            viewModel.currentState()?.let {
                // The state is set before emitAll because emitAll suspends until the subscription
                // flow ends.
                viewModel.uiState.value = it.copy(enableSubscription = true)
            }
            unsafeCollector.emitAll(viewModel.subscriptionUseCase(bot.handle))
        } else {
            unsafeCollector.emitAll(emptyFlow<Any?>())
        }
    }
}
