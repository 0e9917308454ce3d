package com.oblelia.ui.message

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.oblelia.ui.util.compose

/**
 * [MessageIconText]
 *
 * Draws the [iconResId] drawable as an icon tinted with [color] and described by [text].
 */
class MessageIconText(

    /**
     * [Drawable] res for this icon
     */
    val iconResId: Int,
    val dirty: Int,
    /**
     * [androidx.compose.ui.graphics.Color] for this icon
     */
    val color: Long,
    /**
     * content description for this icon
     */
    val text: String
) : (Composer, Int) -> Unit {

    /**
     * Skipped when the low bits of changed equal 2 and the composer allows skipping; otherwise the
     * icon is drawn again with the stored values.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // No modifier is given, and color is passed on as the packed Long it was stored as.
            composer.compose { Icon(

                /**
                 * [androidx.compose.ui.graphics.painter.Painter]
                 */
                painterResource(iconResId),

                /**
                 * content description
                 */
                text,

                /**
                 * [androidx.compose.ui.Modifier]
                 */
                Modifier,

                /**
                 * [androidx.compose.ui.graphics.Color]
                 */
                Color(color.toULong())
            ) }
        }
    }
}
