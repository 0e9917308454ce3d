/*
 * Composable lambda that calls ChatContent again with the state provider and both event callbacks
 * fixed at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import com.oblelia.ui.chat.list.ChatListEvent
import composables.ChatContent
import core.VoidResult
import app.functions.BinaryFunction
import functions.NullaryFunction
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ChatContentWrapper(
    private val chatUiStateProvider: NullaryFunction<ChatUiState>,
    private val onChatEvent: UnaryFunction<ChatEvent, VoidResult>,
    private val onChatListEvent: UnaryFunction<ChatListEvent, VoidResult>,
    private val changed: Int
) : Lambda<VoidResult>(2), BinaryFunction<Composer, Int, VoidResult> {
    /**
     * changedFlags from the caller is never read; the stored changed value is what reaches
     * ChatContent.
     */
    override fun invoke(composer: Composer, changedFlags: Int): VoidResult {
        // The stored flags get bit 0 set before they go through x_2.o; changed 4 becomes 5.
        ChatContent(
            chatUiStateProvider,
            onChatEvent,
            onChatListEvent,
            composer,
            androidx.compose.runtime.x_2.o(changed or 1)
        )
        return VoidResult
    }
}
