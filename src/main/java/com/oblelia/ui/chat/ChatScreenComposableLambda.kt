/*
 * Reruns SubscriptionScreen with the bot state, success state and event callback captured when the
 * lambda was built, so Compose can restart that call alone. The suppression permits the internal
 * updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.bot.PelviVelState
import composables.SubscriptionScreen

// Restart lambda: runs the composable again with the saved change flags.
class ChatScreenComposableLambda(
    private val pelviVelState: PelviVelState,
    private val chatUiState: ChatSuccessState,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The lowest bit is forced on in the saved flags, and p2 is ignored.
        SubscriptionScreen(pelviVelState, chatUiState, onChatEvent, composer, updateChangedFlags(changed or 1))
    }

}
