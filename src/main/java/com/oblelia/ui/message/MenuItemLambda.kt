/*
 * Replays a MenuItem call with the text, the optional icon vector or painter, the negative flag
 * and the click handler captured at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.functions.Function2

/** Composable menu item lambda with icon support */
class MenuItemLambda(
    private val text: Int,
    private val iconImage: ImageVector?,
    private val iconPainter: Painter?,
    private val negativeItem: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        // Ignores flags; the stored changed value gets its lowest bit set before
        // updateChangedFlags, and default is passed on unchanged.
        MenuItem(text, iconImage, iconPainter, negativeItem, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
