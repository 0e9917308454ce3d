/*
 * On click, sends a ChatIdEvent carrying the bot id of the state captured at construction.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowBotClickLambda(
    private val overflowPelviVelState: PelviVelState,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ChatIdEvent(overflowPelviVelState.botId))
    }
}
