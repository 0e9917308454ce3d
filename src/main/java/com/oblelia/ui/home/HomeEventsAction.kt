/*
 * Sends the hide-modal event, then the default bot event, to one handler.
 */
package com.oblelia.ui.home

class HomeEventsAction(val onHomeEvent: (HomeEvent) -> Unit) : () -> Unit {

    override operator fun invoke() {
        onHomeEvent(HomeEvent.HideModalEvent)
        onHomeEvent(DefaultBotObject)
    }

}
