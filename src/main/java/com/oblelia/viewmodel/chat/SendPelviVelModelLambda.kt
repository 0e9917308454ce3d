/*
 * Sends a ChatLinkEvent with the model's bot id and display name on the view model's navigation
 * channel, suspending while the channel has no room.
 */
package com.oblelia.viewmodel.chat

import kotlinx.coroutines.CoroutineScope
import app.pelvivel.PelviVelModel

class SendPelviVelModelLambda(private val viewModel: ChatViewModel, private val pelviVelModel: PelviVelModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navEventChannel.send(ChatLinkEvent(pelviVelModel.botId, pelviVelModel.displayName))
    }
}
