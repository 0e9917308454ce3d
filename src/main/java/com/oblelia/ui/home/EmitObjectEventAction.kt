/*
 * Builds a callback that sends HomeCreateBotDismissedEvent.instance to handleEvent on each call.
 */
package com.oblelia.ui.home

internal fun EmitObjectEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(HomeCreateBotDismissedEvent.instance)
}
