/*
 * Draws a message icon, preferring the vector image over the painter; when both are null nothing
 * is drawn.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Draws the icon from [iconImage], or else from [iconPainter], tinted with [textColor]. */
@Composable
fun renderMessageIcon(
    iconImage: ImageVector?,
    iconPainter: Painter?,
    title: String,
    textColor: Long
) {
    if (iconImage != null) {
        // textColor holds packed Color bits, reread as unsigned; SrcIn tinting keeps the icon's
        // shape and alpha but paints it in that color, and title becomes the content description.
        Image(iconImage, title, colorFilter = ColorFilter.tint(Color(textColor.toULong()), BlendMode.SrcIn))
    } else if (iconPainter != null) {
        Image(iconPainter, title, colorFilter = ColorFilter.tint(Color(textColor.toULong()), BlendMode.SrcIn))
    }
}
