/*
 * Runs onConfirm on the captured AddBotConfirmation, then hides the modal by sending
 * HideModalEvent.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.AddBotConfirmation
import com.oblelia.ui.components.modals.ModalConfig

internal class ModalConfirmThenChatEvent(
    private val modalData: ModalConfig,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        (modalData as AddBotConfirmation).onConfirm()
        // This is sent only after onConfirm returns, so if onConfirm throws, the modal is not
        // hidden.
        onChatEvent(HideModalEvent.INSTANCE)
    }
}
