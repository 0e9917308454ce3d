/*
 * True when the account creation flag is false and the prompt is neither null nor blank.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowBotNameVisible(private val overflowPelviVelState: PelviVelState) : () -> Boolean {
    override fun invoke(): Boolean =
        with(overflowPelviVelState) { !isCreatedByPoeUserAccount && !prompt.isNullOrBlank() }
}
