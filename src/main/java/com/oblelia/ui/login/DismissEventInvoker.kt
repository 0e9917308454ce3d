/*
 * Adapts an event callback into a no-argument handler.
 */
package com.oblelia.ui.login

import com.oblelia.viewmodel.login.DismissEvent
import com.oblelia.viewmodel.login.LoginUiEvent

/**
 * `() -> Unit` that sends [DismissEvent] to [onEvent].
 */
internal class DismissEventInvoker(
    private val onEvent: (LoginUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Each call sends the same DismissEvent object, and repeats are not filtered.
        onEvent(DismissEvent)
    }
}
