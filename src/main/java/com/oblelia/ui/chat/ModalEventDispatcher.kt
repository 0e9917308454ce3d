/*
 * Sends a PelviVelStateEvent2 built from a BotDetail modal's pelviVelState and isPinned; modalData
 * is cast on each call, so null or another ModalConfig throws.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalConfig

class ModalEventDispatcher(
    private val modalData: ModalConfig?,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val botDetail = modalData as BotDetail
        onChatEvent(PelviVelStateEvent2(botDetail.pelviVelState, botDetail.isPinned))
    }
}
