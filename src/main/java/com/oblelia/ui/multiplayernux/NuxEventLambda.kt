/*
 * A composable wrapper that stores an event handler and renders NuxEventContent with it when
 * invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.NuxEventContent

internal class NuxEventLambda(
    private val onEvent: (NuxEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        NuxEventContent(onEvent)
    }
}
