/*
 * Captures the bot chat screen's arguments so a (Composer, Int) lambda can call BotChatScreen
 * later; invoke ignores its Int and passes the stored changed mask, with its lowest bit set,
 * through updateChangedFlags.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.bot.PelviVelState
import composables.BotChatScreen

/***
 * Bot Chat screen composable lambda
 */
class BotChatScreenLambda(
    private val pelviVelState: PelviVelState,
    private val hasMessages: Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        value: Int
    ) = BotChatScreen(pelviVelState, hasMessages, onChatEvent, composer, updateChangedFlags(changed or 1))
}
