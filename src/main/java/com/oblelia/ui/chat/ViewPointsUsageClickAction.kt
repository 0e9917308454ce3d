package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState
import cache.CacheUtils

/**
 * Converts pelviVelState to a PelviVelModel on each click, not at construction.
 */
internal class ViewPointsUsageClickAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val pelviVelState: PelviVelState,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(pelviVelState)))
    }
}
