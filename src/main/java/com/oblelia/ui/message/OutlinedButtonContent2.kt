/*
 * Fills a button row through ButtonContentRow and wraps the text content in a TextContentSlot
 * built from the same dirty word. The caller's dirty word is shifted and masked to give each slot
 * its flags.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import composeutil.composableLambdaOf
import messageviews.ButtonContentRow

class OutlinedButtonContent2(
    private val trailingIconResId: Int,
    private val dirty: Int,
    private val afterContent: (Composer, Int) -> Unit,
    private val beforeContent: (Composer, Int) -> Unit,
    private val textContent: (Composer, Int) -> Unit,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the 0x51 bits of changed equal 16 and the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The text slot is built under a fixed numeric key on every invocation that does not
            // skip.
            val textSlot = composableLambdaOf(
                composer,
                477951632,
                TextContentSlot(
                    dirty = dirty,
                    textContent = textContent,
                ),
            )
            // Moves the caller's flags for these parameters into this call's positions.
            val shiftedDirty = dirty shr 6
            // The flags work out to (shiftedDirty and 0x3fe) or 0xc00. For example, dirty 0x1C0
            // shifts to 7, keeps 6 and becomes 0xc06.
            ButtonContentRow(
                trailingIconResId = trailingIconResId,
                afterContent = afterContent,
                beforeContent = beforeContent,
                textContent = textSlot,
                composer = composer,
                changed = (shiftedDirty and 0xe) or 0xc00 or (shiftedDirty and 0x70) or (shiftedDirty and 0x380),
            )
        }
    }
}
