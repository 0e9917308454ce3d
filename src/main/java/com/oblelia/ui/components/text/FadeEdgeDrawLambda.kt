/*
 * Draws the content first and then masks it with the fadeStart brush in DstIn mode. The content
 * keeps only as much alpha as the brush has at each point.
 */
package com.oblelia.ui.components.text

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

internal class FadeEdgeDrawLambda(private val fadeStart: Brush) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {

    override fun invoke(Canvas: ContentDrawScope) {
        with(Canvas) {
            drawContent()
            // This call must come after drawContent, because DstIn can only mask what has already
            // been drawn.
            drawRect(
                brush = fadeStart,
                blendMode = BlendMode.DstIn,
            )
        }
    }
}
