/*
 * A composable wrapper that captures the full name, a Boolean user flag, the error text and the
 * event handler, then renders FullNameContent with those values in that order each time it is
 * invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.FullNameContent

internal class NuxFormLambda(
    private val fullName: String,
    private val isPoeOnlyUser: Boolean,
    private val errorText: String,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        FullNameContent(
            fullName,
            isPoeOnlyUser,
            errorText,
            onMultiplayerNuxEvent
        )
    }
}
