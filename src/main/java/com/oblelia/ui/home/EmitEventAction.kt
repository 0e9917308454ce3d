/*
 * Builds a callback that passes initiate to handleEvent each time it runs.
 */
package com.oblelia.ui.home

internal fun EmitEventAction(handleEvent: (HomeEvent) -> Unit) = {
    handleEvent(initiate)
}
