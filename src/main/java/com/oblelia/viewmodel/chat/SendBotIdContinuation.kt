/*
 * Sends a ChatLinkEvent to the navigation channel. It reads the id and name refs when it runs, so
 * values written after construction are the ones sent.
 */
package com.oblelia.viewmodel.chat

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SendBotIdContinuation(
    private val viewModel: ChatViewModel,
    private val botId: Ref.LongRef,
    private val botName: Ref.ObjectRef<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navEventChannel.send(ChatLinkEvent(botId.element, botName.element))
    }
}
