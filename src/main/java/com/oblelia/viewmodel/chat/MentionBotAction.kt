/*
 * Wraps a bot mention as a no-argument callable. Each call launches mentionBotCoroutine with the
 * stored event and bot in the view model's scope, so the work is cancelled when the view model is
 * cleared.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.chat.ChatEvent
import kotlinx.coroutines.launch

class MentionBotAction(
    private val viewModel: ChatViewModel,
    private val chatEvent: ChatEvent,
    private val mentionedBot: MentionedBotModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.mentionBotCoroutine(
                chatEvent,
                mentionedBot,
            )
        }
    }
}
