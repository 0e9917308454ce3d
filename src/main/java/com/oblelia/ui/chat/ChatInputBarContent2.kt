/*
 * Composable wrapper that renders DeleteButton with the selection count and event callback, so it
 * can be passed as a composable lambda.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

internal class ChatInputBarContent2(
    private val selectedCount: Int,
    private val onChatEvent: (ChatEvent) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        DeleteButton(
            selectedCount = selectedCount,
            onChatEvent = onChatEvent,
        )
    }
}
