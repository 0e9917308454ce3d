package com.oblelia.ui.message

import androidx.compose.runtime.Composer

/**
 * Composable slot that draws textContent, passing on its own bits of the caller's flags.
 */
class TextContentSlot(
    private val dirty: Int,
    private val textContent: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skips when the changed flags report nothing new and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Takes bits 1-3 after shifting by 15: dirty 0x20000 gives 0x4.
            textContent.invoke(composer, (dirty shr 15) and 0xe)
        }
    }
}
