/*
 * Captures the arguments of a DragButton call, among them the icon resource, the tint and the
 * click, drag, drag-end and long-press callbacks, and replays that call when given a composer. The
 * provider and callbacks are passed through without being called here. The flags passed to invoke
 * are ignored, and bit 0 is set on the captured changedFlags to force the call.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class IconButtonLambda(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val enabledProvider: () -> Boolean,
    private val onClick: () -> Unit,
    private val onDrag: (Long) -> Unit,
    private val onDragEnd: () -> Unit,
    private val onLongPress: () -> Unit,
    private val tint: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        DragButton(
            modifier,
            iconRes,
            enabledProvider,
            onClick,
            onDrag,
            onDragEnd,
            onLongPress,
            tint,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
