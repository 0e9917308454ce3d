/*
 * Click callback that sends the DismissEvent object to the home event sink.
 */
package com.oblelia.ui.home

class DismissEventHandler(
    private val onHomeEvent: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHomeEvent(DismissEvent)
    }
}
