/*
 * Replays a MessageActionsSheet call for one message, with the dismiss and chat-event callbacks
 * stored at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import messageviews.MessageActionsSheet

class MessageDialogContent(
    private val messageModel: MessageModel,
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Arguments are positional, so their order must match MessageActionsSheet's parameters.
        // The invoke changed argument is not read; the stored word, with its lowest bit set, is
        // passed instead.
        MessageActionsSheet(
            messageModel,
            onDismissRequest,
            onChatEvent,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
