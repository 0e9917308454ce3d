/*
 * Runs content only when not skipped, passing bits 4 to 6 of dirty down as bits 1 to 3; dirty =
 * 0x30 gives 6.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer

class ContentSlotLambda(
    private val dirty: Int,
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, (dirty shr 3) and 14)
        }
    }
}
