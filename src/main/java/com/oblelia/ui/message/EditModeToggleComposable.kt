/*
 * Stores the arguments for an EditModeToggle call and replays them when Compose invokes this
 * object as a composable lambda. Edit mode, highlight and arrow offset are stored as providers
 * rather than values. The rect callback and lock-scale animation are forwarded unchanged.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import g0.EditModeToggle

class EditModeToggleComposable(
    private val thisEditModeToggle: androidx.compose.foundation.layout.f0_2,
    private val editModeProvider: Function0<Boolean>,
    private val onEditRect: Function1<Rect, Unit>,
    private val highlightEdit: Function0<Boolean>,
    private val lockScaleAnimation: Function2<Any?, Any?, Unit>,
    private val arrowDpOffset: Function0<Dp>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is unused. The stored flags, with bit 0 set, pass through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        EditModeToggle(
            thisEditModeToggle = thisEditModeToggle,
            editModeProvider = editModeProvider,
            onEditRect = onEditRect,
            highlightEdit = highlightEdit,
            lockScaleAnimation = lockScaleAnimation,
            arrowDpOffset = arrowDpOffset,
            composer = composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
