/*
 * A function object that ignores its x0_2 argument and returns a new t0_2 built from the stored
 * reporter, the fixed value 11 and the activity.
 */
package com.oblelia.ui.util

import androidx.activity.n_2
import androidx.activity.r_2
import androidx.compose.animation.core.t0_2
import androidx.compose.runtime.x0_2

internal class FullyDrawnEffectLambda(private val fullyDrawnReporter: r_2, private val activity: n_2) : (x0_2) -> t0_2 {
    override fun invoke(effectScope: x0_2) = t0_2(fullyDrawnReporter, 11, activity)
}
