/*
 * Click callback that emits a DisplayNameUiEvent carrying the overflow bot state's display name,
 * read when the click happens.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowBotDisplayNameClick(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val overflowPelviVelState: PelviVelState,
) : () -> Unit {
    override fun invoke() = onChatEvent(DisplayNameUiEvent(overflowPelviVelState.displayName))
}
