/*
 * Restart callback that holds the text and two colors for TextBadge.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import composables.TextBadge

// Recomposes `TextBadge` with the captured arguments.
class TextBadgeLambda(
    private val changedFlags: Int,
    private val defaultMask: Int,
    private val textColor: Color,
    private val backgroundColor: Color,
    private val text: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The fields are stored in a different order than TextBadge takes them, so text goes first
        // here. `changed` is ignored, and changedFlags get bit 0 set.
        TextBadge(text, textColor, backgroundColor, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
