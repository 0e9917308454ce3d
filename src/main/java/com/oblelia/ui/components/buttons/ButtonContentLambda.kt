/*
 * Holds every argument of a ButtonWithIcons call and replays that call when invoked with a
 * composer, so the button can be composed again without its original caller. The flags passed to
 * invoke are ignored, and the captured changedFlags, changedFlags1 and defaultFlags are passed on
 * instead.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import elements.ButtonWithIcons
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ButtonContentLambda(
    private val textColor: Long,
    private val buttonColors: ButtonColors,
    private val modifier: Modifier,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val trailingIconVector: ImageVector?,
    private val text: String?,
    private val textStyle: TextStyle?,
    private val enabled: Boolean,
    private val borderStroke: BorderStroke?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // Bit 0 is set on the first flag word before updateChangedFlags, which marks the replay as
        // forced so it is not skipped on stale change bits. The second word goes through
        // unchanged.
        ButtonWithIcons(
            textColor,
            buttonColors,
            modifier,
            leadingIconPainter,
            leadingIconVector,
            trailingIconVector,
            text,
            textStyle,
            enabled,
            borderStroke,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags,
        )
    }
}
