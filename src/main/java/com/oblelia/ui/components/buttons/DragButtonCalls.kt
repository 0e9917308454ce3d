@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.oblelia.ui.util.compose

/*
 * DragButton and EnabledDragButton in the form their restart lambdas (IconButtonLambda,
 * DragButtonLambda) call them: offsets and colours packed in a Long, then the composer, the changed
 * flags and the default mask (bit 0 set: the modifier takes its default).
 */

fun DragButton(
    modifier: Modifier, icon: Int, enabled: () -> Boolean, onClick: () -> Unit,
    onDragAfterLongPress: (Long) -> Unit, onDragEndAfterLongPress: () -> Unit, onLongPress: () -> Unit,
    iconTint: Long, composer: Composer?, changed: Int, default: Int,
) {
    composer!!.compose {
        DragButton(
            if (default and 1 != 0) Modifier else modifier, icon, enabled, onClick,
            { offset: Offset -> onDragAfterLongPress(offset.packedValue) }, onDragEndAfterLongPress, onLongPress,
            Color(iconTint.toULong()),
        )
    }
}

fun EnabledDragButton(
    modifier: Modifier, enabledProvider: () -> Boolean, onClick: () -> Unit,
    onDragAfterLongPress: (Long) -> Unit, onDragEndAfterLongPress: () -> Unit, onLongPress: () -> Unit,
    composer: Composer?, changed: Int, default: Int,
) {
    composer!!.compose {
        EnabledDragButton(
            if (default and 1 != 0) Modifier else modifier, enabledProvider, onClick,
            { offset: Offset -> onDragAfterLongPress(offset.packedValue) }, onDragEndAfterLongPress, onLongPress,
        )
    }
}
