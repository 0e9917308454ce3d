/*
 * Composable lambda that calls IconButton with its captured modifier, text, painter and click
 * handler. It passes the composer through, but gives fixed zeros in place of p2.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.IconButton
import androidx.compose.ui.graphics.painter.Painter

class IconButtonLambda3(
    private val modifier: Modifier,
    private val text: String,
    private val iconPainter: Painter,
    private val onClick: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = IconButton(
        modifier,
        text,
        iconPainter,
        onClick, p1, 0, 0
    )
}
