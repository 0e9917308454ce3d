/*
 * Runs a stored content lambda with changed bits (dirty shr 3) and 0xe, or skips the group; dirty
 * 0x30, for example, passes 6.
 */
package com.oblelia.ui.bot.actionbar

import androidx.compose.runtime.Composer

class BoxedContent(
    private val dirty: Int,
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Passes on the content's own changed bits
            content.invoke(composer, (dirty shr 3) and 0xe)
        }
    }
}
