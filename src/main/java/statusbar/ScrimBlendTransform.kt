/*
 * Darkens a color by compositing the shared 30% black scrim over it.
 */
package statusbar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

internal object ScrimBlendTransform : (Color) -> Color {
    override fun invoke(c: Color): Color = SystemBarsHelper.scrimColor.compositeOver(c)
}
