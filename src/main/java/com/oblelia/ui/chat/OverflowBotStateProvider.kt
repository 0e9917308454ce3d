package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

/**
 * Reads viewerIsCreator on each call from the PelviVelState captured at construction.
 */
internal class OverflowBotStateProvider(
    private val overflowPelviVelState: PelviVelState,
) : () -> Boolean {
    override fun invoke(): Boolean = overflowPelviVelState.viewerIsCreator
}
