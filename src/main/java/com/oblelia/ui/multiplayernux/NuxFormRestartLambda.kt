/*
 * Renders FullNameContent each time it is invoked as a composable, using a captured full name,
 * Boolean user flag, error text and event handler in the same order as NuxFormLambda.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.FullNameContent

internal class NuxFormRestartLambda(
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
