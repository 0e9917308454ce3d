/*
 * Restart callback that re-invokes IconButton with the style, size, modifier, description, icon,
 * enabled flag and click handler captured at construction.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import composables.IconButton

// Recomposes `IconButton` with the captured arguments.
class IconButtonLambda(
    private val style: ButtonStyle,
    private val size: ButtonSize,
    private val modifier: Modifier,
    private val description: String,
    private val icon: Painter,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming `changed` is unused. updateChangedFlags receives the stored changedFlags with
     * bit 0 set, and defaultMask passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        IconButton(
            style, size, modifier, description, icon, enabled, onClick, composer,
            updateChangedFlags(changedFlags or 1), defaultMask,
        )
    }
}
