/*
 * Effect callback that styles the system bars when it runs. First it sets a bar colour through
 * SystemBarStyler using the caller's useDarkIcons. Then it applies bgColor to the status bar, with
 * icon darkness worked out from that colour and the default scrim transform. It returns a new m0_2
 * on each call.
 */
package com.oblelia.ui.patterns

import androidx.compose.foundation.text.m0_2
import androidx.compose.runtime.x0_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import statusbar.ScrimBlendTransform
import statusbar.StatusBarController
import statusbar.SystemBarStyler
import statusbar.SystemBarsHelper

internal class SystemBarsEffect(
    private val bgColor: Long,
    private val systemUiController: StatusBarController,
    private val useDarkIcons: Boolean,
) : Lambda<m0_2>(1), Function1<x0_2, m0_2> {
    override fun invoke(p1: x0_2): m0_2 {
        SystemBarStyler.setBarColor(
            systemUiController,
            u_2.f,
            useDarkIcons,
        )
        val color: Long = bgColor
        // Dark icons on light backgrounds.
        val darkIcons = b0_2.x(color) > 0.5f
        val transform: ScrimBlendTransform = SystemBarsHelper.defaultTransform
        // This step uses the computed darkIcons, not the useDarkIcons field that the first call
        // received.
        systemUiController.applyBarColor(color, darkIcons, transform)
        return m0_2()
    }
}

/** The status bar's colour ([color] packed) under the name this effect calls. */
private fun StatusBarController.applyBarColor(color: Long, darkIcons: Boolean, transform: (Color) -> Color) =
    applyStatusBarColor(Color(color.toULong()), darkIcons, transform)
