/*
 * Captures the arguments of an EnabledDragButton call, including the drag, drag-end and long-press
 * callbacks, and replays that call when given a composer. The flags passed to invoke are ignored.
 * The captured changedFlags are passed on with bit 0 set, which forces the replay, and
 * defaultFlags are passed on unchanged.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class DragButtonLambda(
    private val modifier: Modifier,
    private val enabledProvider: () -> Boolean,
    private val onClick: () -> Unit,
    private val onDragAfterLongPress: (Long) -> Unit,
    private val onDragEndAfterLongPress: () -> Unit,
    private val onLongPress: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        EnabledDragButton(
            modifier,
            enabledProvider,
            onClick,
            onDragAfterLongPress,
            onDragEndAfterLongPress,
            onLongPress,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
