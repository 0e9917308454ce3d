package com.oblelia.ui.components.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import composables.LabeledIconButton
import androidx.compose.ui.graphics.painter.Painter

/**
 * Recomposes [LabeledIconButton] with the captured arguments.
 */
class LabeledIconButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val buttonColors: ButtonColors,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val trailingIconVector: ImageVector?,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The composer is passed on, the change flags are not; every argument comes from the constructor,
     * so showing different content needs a new instance.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Arguments go in constructor order, and the leading painter and both icon vectors may
        // each be null.
        LabeledIconButton(
            modifier,
            text,
            textStyle,
            textColor,
            buttonColors,
            leadingIconPainter,
            leadingIconVector,
            trailingIconVector,
            onClick, p1, 0, 0
        )
    }
}
