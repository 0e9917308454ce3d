/*
 * Renders RetryButton for the bound message when invoked as composable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import composables.RetryButton
import com.oblelia.data.repository.MessageModel

/**
 * Stable content wrapper that renders the RetryButton entry point.
 */
internal class RetryButtonContent(
    private val message: MessageModel,
    private val shouldShowRetryButtonProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Visibility is passed as a provider rather than a Boolean, so RetryButton evaluates it
        // instead of this wrapper fixing the value.
        RetryButton(message, shouldShowRetryButtonProvider, onChatEvent)
    }
}
