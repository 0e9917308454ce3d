/*
 * Captures the username, error text and event handler, and renders UsernameContent with them when
 * invoked, passing the same three values as MultiplayerNuxContentLambda.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.UsernameContent

internal class NuxFormRecomposeLambda(
    private val username: String,
    private val errorText: String,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        UsernameContent(
            username,
            errorText,
            onMultiplayerNuxEvent
        )
    }
}
