/*
 * Strokes a prebuilt path with a fixed color and stroke width each time it is invoked with a
 * DrawScope; RoundedBorderDrawLambda builds the path and hands this drawer to onDrawBehind.
 */
package com.oblelia.ui.bot

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Lambda

class BorderPathDrawer(
    private val path: Path,
    private val borderColor: Color,
    private val strokeWidthPx: Float,
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Alpha 1.0 keeps the color's own alpha, and SrcOver with no color filter draws the
        // outline over what is already there.
        drawScope.drawPath(
            path,
            borderColor,
            1.0f,
            Stroke(width = strokeWidthPx),
            null,
            BlendMode.SrcOver,
        )
    }
}
