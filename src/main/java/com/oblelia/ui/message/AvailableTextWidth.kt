/*
 * Gives the pixel width left for message text: the screen width in pixels (truncated), minus four
 * message paddings, each rounded to whole pixels.
 */
package com.oblelia.ui.message

import android.content.res.Configuration
import app.theme.AppDimens
import kotlin.math.roundToInt

public fun availableTextWidth(configuration: Configuration, density: Float): Int {
    val screenWidthDp = configuration.screenWidthDp
    val screenWidth = screenWidthDp * density
    val screenWidthPx = screenWidth.toInt()
    val padding = AppDimens.messagePadding.value * density
    val paddingPx = padding.roundToInt()
    // For example, a 360dp screen at density 2 with 8dp padding gives 720 - 4 * 16 = 656 px.
    val totalPadding = paddingPx * 4
    return (screenWidthPx - totalPadding)
}
