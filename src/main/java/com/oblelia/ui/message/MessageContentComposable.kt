/*
 * Composes MessageContent again for the captured message and event handler, in the (Composer, Int)
 * form that Compose uses for restartable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import g0.MessageContent

class MessageContentComposable(
    private val changed: Int,
    private val message: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The flags argument goes unused; the captured changed value with bit 0 set is passed through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int): Unit =
        MessageContent(message, onChatEvent, composer, updateChangedFlags(changed or 1))
}
