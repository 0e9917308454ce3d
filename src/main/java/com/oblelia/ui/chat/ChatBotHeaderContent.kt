/*
 * Composable lambda that draws the bot header from the bot state, the success state, the event
 * callback and the dirty flags fixed at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import com.oblelia.ui.bot.PelviVelState
import composables.BotHeader
import core.VoidResult
import app.functions.BinaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ChatBotHeaderContent(
    private val pelviVelState: PelviVelState,
    private val chatSuccessUiState: ChatSuccessState,
    private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>,
    private val dirty: Int
) : Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, changed: Int): VoidResult {
        // The header is not drawn only when (changed and 0xb) equals 2 and F() on the composer,
        // cast to v_2, returns true; otherwise BotHeader runs.
        if ((changed and 0xb) == 2 && (composer as v_2).F()) {
            (composer as v_2).T()
        } else {
            BotHeader(pelviVelState, chatSuccessUiState, onChatEvent, dirty, composer)
        }
        return VoidResult
    }
}
