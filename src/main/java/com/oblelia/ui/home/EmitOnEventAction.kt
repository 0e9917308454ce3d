/*
 * Builds the dismiss callback for HomeTopBar's out-of-points warning, sending
 * OutOfPointsWarningDismissed.
 */
package com.oblelia.ui.home

internal fun emitOnEventAction(onEvent: (HomeEvent) -> Unit) = {
    onEvent(OutOfPointsWarningDismissed)
}
