/*
 * Click callback that sends the shared HomeBotSelectedForSendEvent instance to the home event
 * sink.
 */
package com.oblelia.ui.home

class HomeActionHandler(
    private val onHomeEvent: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onHomeEvent(HomeBotSelectedForSendEvent.instance)
    }
}
