/*
 * Scales a modifier by 1 plus 5% of sinusoidal when enabled, and by 1 otherwise.
 */
package com.oblelia.ui.message

import androidx.compose.ui.Modifier
import animation.scaleAnimation

internal class ScaleAnimationRef(private val sinusoidal: Float) : (Modifier, Boolean) -> Modifier {
    override fun invoke(modifier: Modifier, enabled: Boolean): Modifier {
        return modifier.scaleAnimation(
            if (enabled) {
                // For example, a sinusoidal of 1 gives 1.05 and -1 gives 0.95.
                1f + sinusoidal * 0.05f
            } else {
                1f
            }
        )
    }
}
