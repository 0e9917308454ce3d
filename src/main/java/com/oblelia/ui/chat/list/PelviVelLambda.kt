package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import com.oblelia.ui.bot.PelviVelState
import components.BotUi

/**
 * Composable content for the bot panel. pelviVelState may be null.
 */
class PelviVelLambda(
    private val pelviVelState: PelviVelState?,
    private val onChatListEvent: (ChatListItem) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BotUi(pelviVelState, onChatListEvent)
    }
}
