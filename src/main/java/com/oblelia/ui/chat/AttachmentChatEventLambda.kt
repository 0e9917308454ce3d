/*
 * Wraps a picked attachment in a ChatImageAttachment event carrying the bot id from the captured
 * state, and dispatches it.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.bot.PelviVelState

internal class AttachmentChatEventLambda(
    private val pelviVelState: PelviVelState,
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function1<Attachment, Unit> {
    override operator fun invoke(it: Attachment) {
        onChatEvent(ChatImageAttachment(it, pelviVelState.botId, null))
    }
}
