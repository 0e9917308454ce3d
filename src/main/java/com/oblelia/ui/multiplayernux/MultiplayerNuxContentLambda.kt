/*
 * A composable wrapper that captures the username, error text and event handler, then renders
 * UsernameContent with them in that order each time it is invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.UsernameContent

internal class MultiplayerNuxContentLambda(
    private val username: String,
    private val errorText: String,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        UsernameContent(
            username, errorText, onMultiplayerNuxEvent
        )
    }
}
