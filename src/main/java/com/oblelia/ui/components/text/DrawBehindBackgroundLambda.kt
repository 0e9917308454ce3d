/*
 * Fills a circle of bgColor at the centre of the draw area, with a diameter equal to the larger
 * side. For a 40×24 area the radius is 20, so the circle extends past the 24-pixel height.
 */
package com.oblelia.ui.components.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

internal class DrawBehindBackgroundLambda(private val bgColor: Color) : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(Canvas: DrawScope) {
        with(Canvas) {
            drawCircle(
                color = bgColor,
                radius = maxOf(abs(size.width), abs(size.height)) / 2f,
            )
        }
    }
}
