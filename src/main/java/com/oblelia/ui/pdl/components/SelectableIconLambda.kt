/*
 * Restart callback that re-invokes SelectableIcon with its captured modifier, text, optional icon
 * resource id, selection flag and click handler.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.SelectableIcon

// Recomposes `SelectableIcon` with the captured arguments.
class SelectableIconLambda(
    private val modifier: Modifier,
    private val text: String,
    private val iconRes: Int?,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` argument is ignored. The flags are the captured changedFlags with bit 0 set,
     * passed through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SelectableIcon(
            modifier, text, iconRes, isSelected, onClick, composer,
            updateChangedFlags(changedFlags or 1), defaultMask,
        )
    }
}
