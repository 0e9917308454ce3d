/*
 * Composable lambda that shows SubscriptionPrompt with the chat state provider and event callback
 * fixed at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import core.VoidResult
import app.functions.BinaryFunction
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ChatStateContent(
    private val changed: Int,
    private val stateProvider: NullaryFunction<ChatUiState>,
    private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>
) : Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, changedFlags: Int): VoidResult {
        // Here the flags come first, unlike the other wrappers; changed gets bit 0 set, 2 becomes
        // 3, and changedFlags is unused.
        SubscriptionPrompt(
            androidx.compose.runtime.x_2.o(changed or 1),
            composer,
            stateProvider,
            onChatEvent
        )
        return VoidResult
    }
}
