/*
 * On invoke, sends a DisplayNameEvent with the display name of the bot state captured at
 * construction.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowBotSettingsLambda(
    private val overflowPelviVelState: PelviVelState,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChatEvent.invoke(
            DisplayNameEvent(
                overflowPelviVelState.displayName
            )
        )
    }
}
