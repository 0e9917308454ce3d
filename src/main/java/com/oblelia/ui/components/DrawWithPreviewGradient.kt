/*
 * Draws the content first, then lays a vertical fade over it, but only while the block counts as
 * collapsed.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.oblelia.ui.components.buttons.ObjectHolder
import app.theme.ColorConstants

class DrawWithPreviewGradient(
    private val collapsedStateWithPreviews: MutableState<CollapseState>,
    private val lastCollapsedState: ObjectHolder<CollapseState>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentScope: ContentDrawScope) {
        contentScope.drawContent()
        if (CodeBlockContent.isCollapsed(collapsedStateWithPreviews, lastCollapsedState)) {
            // Transparent at the top, reaching charcoal at 75% of the height and staying solid to
            // the bottom, so the last quarter is fully covered.
            val gradient = Brush.verticalGradient(
                0.0f to Color.Transparent,
                0.75f to Color(ColorConstants.charcoal.toULong()),
                1.0f to Color(ColorConstants.charcoal.toULong())
            )
            // Drawn after drawContent so the fade lies on top of the content rather than beneath
            // it.
            contentScope.drawRect(gradient)
        }
    }
}
