/*
 * Sends a ChatTextEvent holding the displayName of the captured modal, which must be an
 * AddBotConfirmation for the cast to succeed.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.AddBotConfirmation
import com.oblelia.ui.components.modals.ModalConfig

internal class ModalHandleChatEvent(
    private val modalData: ModalConfig,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(ChatTextEvent((modalData as AddBotConfirmation).displayName))
    }
}
