/*
 * Callback that converts the BotDetail modal's pelviVelState with CacheUtils.toPelviVelModel and
 * sends it as a ViewPointsUsageClickedEvent; a null or other ModalConfig makes the cast throw.
 */
package com.oblelia.ui.chat

import cache.CacheUtils
import com.oblelia.ui.components.modals.BotDetail
import com.oblelia.ui.components.modals.ModalConfig

class ModalDataEventLambda(
    private val modalData: ModalConfig?,
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel((modalData as BotDetail).pelviVelState)))
    }
}
