/*
 * Extends the given modifier to full width at a 16:9 ratio, so a width of 360 gives a height of
 * 202.5.
 */
package com.oblelia.ui.components.video

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal class VideoAspectRatioSize(
    private val thisComposed: Modifier
) : () -> Modifier {

    override fun invoke(): Modifier {
        return thisComposed.fillMaxWidth().aspectRatio(16f / 9f)
    }
}
