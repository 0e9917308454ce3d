/*
 * Composable wrapper that, unless skipped, runs textContent with change flags taken from dirty.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer

class TextContentWrapper(
    private val dirty: Int,
    private val textContent: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // dirty bits 10 to 12 become bits 1 to 3: dirty = 0x800 gives (0x800 shr 9) and 14 =
            // 4.
            textContent.invoke(composer, (dirty shr 9) and 14);
        }
    }
}
