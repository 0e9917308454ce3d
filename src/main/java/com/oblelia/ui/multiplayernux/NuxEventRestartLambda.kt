/*
 * Captures an event handler and, when invoked as a composable, renders NuxEventScreen with it.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.NuxEventScreen

internal class NuxEventRestartLambda(
    private val onEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        NuxEventScreen(onEvent)
    }
}
