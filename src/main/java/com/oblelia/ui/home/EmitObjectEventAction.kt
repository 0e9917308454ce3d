package com.oblelia.ui.home

/**
 * Nothing is built per call; HomeCreateBotDismissedEvent is passed as it stands.
 */
private fun emitObjectEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(HomeCreateBotDismissedEvent.instance)
}
