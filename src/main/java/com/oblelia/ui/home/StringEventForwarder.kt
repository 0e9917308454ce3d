/*
 * Builds a String callback that wraps each value in DisplayNameAction and sends it to handleEvent.
 */
package com.oblelia.ui.home

internal fun StringEventForwarder(handleEvent: (HomeEvent) -> Unit) = { event: String ->
    handleEvent(DisplayNameAction(event))
}
