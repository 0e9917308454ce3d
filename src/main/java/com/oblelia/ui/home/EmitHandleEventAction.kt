/*
 * Builds a callback that passes Default to handleEvent each time it runs.
 */
package com.oblelia.ui.home

internal fun EmitHandleEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(Default)
}
