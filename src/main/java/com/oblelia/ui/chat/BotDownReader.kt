package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class BotDownReader(
    private val pelviVelState: PelviVelState,
) : () -> Boolean {

    /**
     * Reads isDown from the captured PelviVelState on every call.
     */
    override fun invoke(): Boolean {
        return pelviVelState.isDown
    }
}
