package com.oblelia.ui.components

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.oblelia.ui.components.buttons.ObjectHolder
import app.theme.ColorConstants

class DrawWithPreviewGradient(
    private val collapsedStateWithPreviews: androidx.compose.runtime.u1_2,
    private val lastCollapsedState: ObjectHolder<Boolean?>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentScope: ContentDrawScope) {
        // Content is drawn first so the gradient overlays it, only while collapsed. The last two
        // stops share one color, so the bottom quarter is flat.
        contentScope.drawContent()
        if (CodeBlockContent.isCollapsed(collapsedStateWithPreviews, lastCollapsedState)) {
            val gradient = a0.g_2.c(
                0.0f to ColorConstants.charcoal,
                0.75f to androidx.compose.ui.graphics.u_2.f,
                1.0f to androidx.compose.ui.graphics.u_2.f
            )
            contentScope.drawRect(gradient)
        }
    }
}
