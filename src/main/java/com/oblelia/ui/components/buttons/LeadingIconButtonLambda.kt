/*
 * Composable lambda that draws LeadingIconButton from its captured modifier, text, leading painter
 * and click handler, so showing different content needs a new instance.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.LeadingIconButton
import androidx.compose.ui.graphics.painter.Painter

/**
 * "Leading Icon Button" lambda.
 */
class LeadingIconButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val leadingIconPainter: Painter,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // p2 is not forwarded, and both trailing ints are always 0.
        LeadingIconButton(modifier, text, leadingIconPainter, onClick, p1, 0, 0)
    }
}
