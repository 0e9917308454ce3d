/*
 * Builds the settings callback for HomeTopBar's out-of-points warning, sending
 * OutOfPointsSettingsClicked to onEvent.
 */
package com.oblelia.ui.home

internal fun outOfPointsSettingsAction(onEvent: (HomeEvent) -> Unit) = {
    onEvent(OutOfPointsSettingsClicked)
}
