package com.oblelia.ui.home

/**
 * Emits the shared Default value unchanged each time the callback runs.
 */
private fun emitHandleEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(Default)
}
