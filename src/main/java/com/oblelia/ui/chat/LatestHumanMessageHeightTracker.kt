package com.oblelia.ui.chat

import androidx.compose.runtime.s1_2
import androidx.compose.runtime.x3_2
import androidx.compose.ui.layout.v_2

/** Keeps the largest measured height of the latest human message. */
class LatestHumanMessageHeightTracker(
    private val latestHumanMessageHeightDelegate: s1_2,
) : (v_2) -> Unit {
    /**
     * Keeps the maximum: a negative stored value counts as unset and is always replaced; e.g.
     * stored 300 and height 500 becomes 500, while height 200 leaves it unchanged.
     */
    override fun invoke(coordinates: v_2) {
        // The lower 32 bits of the packed size hold the height.
        if ((latestHumanMessageHeightDelegate as x3_2).i() < 0 ||
            (latestHumanMessageHeightDelegate as x3_2).i() < (coordinates.M() and 4294967295L).toInt()
        ) {
            (latestHumanMessageHeightDelegate as x3_2).k((coordinates.M() and 4294967295L).toInt())
        }
    }
}
