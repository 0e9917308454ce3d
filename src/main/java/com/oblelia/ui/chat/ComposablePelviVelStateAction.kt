package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.ui.bot.PelviVelState
import composables.BotButton

/**
 * Composable content that renders a BotButton for pelviVelState, wired to onClick.
 */
internal class ComposablePelviVelStateAction(
    private val pelviVelState: PelviVelState,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BotButton(pelviVelState, onClick)
    }
}
