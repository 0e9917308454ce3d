/*
 * Replays a SelectableItem call, keeping its modifier, selection flag, click callback and
 * composable content so the item can be drawn again with a new Composer.
 */
package com.oblelia.ui.subscription.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import common.SelectableItem
import kotlin.jvm.internal.Lambda

class SelectableItemLambda(
    private val changed: Int,
    private val default: Int,
    private val modifier: Modifier,
    private val onClick: Function0<Unit>,
    private val content: Function2<Composer?, Int, Unit>,
    private val isSelected: Boolean,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // content is forwarded as the same captured function object. p2 is ignored, changed is
        // ORed with 1 before updateChangedFlags, and default passes through.
        SelectableItem(
            modifier = modifier,
            isSelected = isSelected,
            onClick = onClick,
            content = content,
            composer = p1,
            changed = updateChangedFlags(changed or 1),
            default = default,
        )
    }
}
