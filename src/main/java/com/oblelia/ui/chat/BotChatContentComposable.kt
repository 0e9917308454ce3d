/*
 * Wraps a call to BotChatContent in a Composer lambda that keeps the bot state, chat state, event
 * callback and dirty flags and passes them on each call.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import pelvivel.BotChatContent
import com.oblelia.ui.bot.PelviVelState

internal class BotChatContentComposable(
    private val pelviVelState: PelviVelState,
    private val chatSuccessUiState: ChatSuccessState,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // This skips only when the changed bits under mask 0xB equal 0x2 and the composer reports
        // skipping.
        if ((changed and 0xB) != 0x2 || !composer.skipping) {
            BotChatContent(pelviVelState, chatSuccessUiState, onChatEvent, dirty, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
