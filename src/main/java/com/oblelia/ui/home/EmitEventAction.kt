package com.oblelia.ui.home

/**
 * Emits the shared initiate value as is; no event is built per call.
 */
private fun emitEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(initiate)
}
