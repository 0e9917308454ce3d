/*
 * Sends a ChatLinkEvent with the given state's bot id and display name to the view model's
 * navigation channel.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.ui.bot.PelviVelState
import kotlinx.coroutines.CoroutineScope

class SendBotSelectionContinuation(
    private val viewModel: ChatViewModel,
    private val pelviVelState: PelviVelState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navEventChannel.send(ChatLinkEvent(pelviVelState.botId, pelviVelState.displayName))
    }
}
