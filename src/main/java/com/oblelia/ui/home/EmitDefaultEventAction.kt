/*
 * Builds a callback that sends HomeBotSettingsEvent(false, null) to onEvent each time it runs.
 */
package com.oblelia.ui.home

internal fun emitDefaultEventAction(onEvent: (HomeEvent) -> Unit) = {
    onEvent(HomeBotSettingsEvent(false, null))
}
