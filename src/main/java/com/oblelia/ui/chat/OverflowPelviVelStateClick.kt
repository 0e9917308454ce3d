package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowPelviVelStateClick(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val overflowPelviVelState: PelviVelState,
) : () -> Unit {
    /**
     * Each click emits a PelviVelStateEvent for the overflow bot.
     */
    override fun invoke() = onChatEvent(PelviVelStateEvent(overflowPelviVelState))
}
