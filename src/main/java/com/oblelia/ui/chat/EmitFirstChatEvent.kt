/*
 * Sends ChatEmptyState.INSTANCE to the given chat event callback when invoked.
 */
package com.oblelia.ui.chat

internal class EmitFirstChatEvent(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(ChatEmptyState.INSTANCE)
    }
}
