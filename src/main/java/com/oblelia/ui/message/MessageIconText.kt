package com.oblelia.ui.message

import androidx.compose.material3.a9_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.e0_2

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
            a9_2.b(

                /**
                 * [androidx.compose.ui.graphics.painter.Painter]
                 */
                e0_2.x(iconResId, composer),

                /**
                 * content description
                 */
                text,

                /**
                 * [androidx.compose.ui.Modifier]
                 */
                null,

                /**
                 * [androidx.compose.ui.graphics.Color]
                 */
                color,
                composer,
                8,
                4
            )
        }
    }
}
