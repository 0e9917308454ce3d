/*
 * A composable wrapper that captures the username, error text, a back action and an event handler,
 * then renders UsernameScreen with them. onBack is passed apart from the event handler.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.UsernameScreen

internal class NuxScreenLambda(
    private val username: String,
    private val errorText: String,
    private val onBack: () -> Unit,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        UsernameScreen(
            username, errorText, onBack, onMultiplayerNuxEvent
        )
    }
}
