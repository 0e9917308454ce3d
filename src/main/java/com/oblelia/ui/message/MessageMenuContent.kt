/*
 * Composes MessageMenu again for the captured message, dismiss callback and event handler, wrapped
 * as a (Composer, Int) content lambda.
 */
package com.oblelia.ui.message

import ag.MessageMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent

class MessageMenuContent(
    private val messageModel: MessageModel,
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags parameter is ignored; the captured changed value with bit 0 set is passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int): Unit =
        MessageMenu(messageModel, onDismissRequest, onChatEvent, composer, updateChangedFlags(changed or 1))
}
