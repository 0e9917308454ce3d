/*
 * Repeats a MessageComponents.TextFieldLayout call with the icon resource, the three content slots
 * and the click callback captured at construction.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.MessageComponents
import kotlin.jvm.internal.Lambda

class TextFieldLayoutLambda(
    val trailingIconResId: Int,
    val changed: Int,
    val onClick: () -> Unit,
    val afterContent: (Composer, Int) -> Unit,
    val beforeContent: (Composer, Int) -> Unit,
    val textContent: (Composer, Int) -> Unit,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The slots are passed as afterContent, beforeContent and textContent, an order that
        // differs from the constructor's. The flags are the captured changed with bit 0 set.
        MessageComponents.TextFieldLayout(
            trailingIconResId,
            afterContent,
            beforeContent,
            textContent,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
