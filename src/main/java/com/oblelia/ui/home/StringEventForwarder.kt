package com.oblelia.ui.home

/**
 * Wraps each incoming string in a DisplayNameAction before handing it on.
 */
private fun stringEventForwarder(handleEvent: (HomeEvent) -> Unit) = { event: String ->
    handleEvent(DisplayNameAction(event))
}
