/*
 * Restart callback that re-invokes LabeledCheckbox with the checked state, handler, modifier,
 * enabled flag and label it captured.
 */
package com.oblelia.ui.pdl.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.LabeledCheckbox

// Recomposes `LabeledCheckbox` with the captured arguments.
class CheckboxLambda(
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val label: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores `changed`. It forwards the captured changedFlags with bit 0 set through
     * updateChangedFlags, and passes defaultMask as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        LabeledCheckbox(
            checked, onCheckedChange, modifier, enabled, label, composer,
            updateChangedFlags(changedFlags or 1), defaultMask,
        )
    }
}
