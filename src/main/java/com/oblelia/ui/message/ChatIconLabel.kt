/*
 * Composable label that draws the iconDrawable image, with title as its content description,
 * tinted to textColor.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose

class ChatIconLabel(
    private val iconDrawable: Int,
    private val dirty: Int,
    private val textColor: Long,
    private val title: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when bits 0, 1 and 3 of changed equal 2 (bit 1 alone) and the composer is
        // skipping; any other flags redraw.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Blend mode 5 (SrcIn) tints the icon with textColor on every API level.
            val tint = ColorFilter.tint(Color(textColor.toULong()), BlendMode.SrcIn)
            // textColor's raw Long bits become the packed ULong color value, so it must hold an
            // encoded Compose color.
            composer.compose { Image(painterResource(iconDrawable), title, colorFilter = tint) }
        }
    }
}
