/*
 * Writes measured heights into a shared MutableIntState from each layout callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps the largest measured height of the latest human message. */
class LatestHumanMessageHeightTracker(
    private val latestHumanMessageHeightDelegate: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // A negative stored value counts as unset and is replaced. Otherwise only a taller height
        // overwrites it, so stored 120 with measured 80 stays 120.
        if (latestHumanMessageHeightDelegate.intValue < 0 ||
            latestHumanMessageHeightDelegate.intValue < coordinates.size.height
        ) {
            latestHumanMessageHeightDelegate.intValue = coordinates.size.height
        }
    }
}
