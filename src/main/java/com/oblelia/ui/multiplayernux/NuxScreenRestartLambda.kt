/*
 * Captures the full name, a Boolean user flag, a back action, the error text and the event
 * handler, and renders FullNameScreen with them when invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.FullNameScreen

internal class NuxScreenRestartLambda(
    private val fullName: String,
    private val isPoeOnlyUser: Boolean,
    private val onBack: () -> Unit,
    private val errorText: String,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Here onBack comes before errorText, both in this call and in the constructor, unlike in
        // the content wrappers.
        FullNameScreen(
            fullName,
            isPoeOnlyUser,
            onBack,
            errorText,
            onMultiplayerNuxEvent
        )
    }
}
