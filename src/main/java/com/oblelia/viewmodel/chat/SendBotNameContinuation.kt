/*
 * Sends a ChatLinkEvent built from the shared id and name refs to the navigation channel, and the
 * send may suspend until the channel accepts it.
 */
package com.oblelia.viewmodel.chat

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SendBotNameContinuation(
    private val viewModel: ChatViewModel,
    private val botId: Ref.LongRef,
    private val botName: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navEventChannel.send(ChatLinkEvent(botId.element, botName.element))
    }
}
