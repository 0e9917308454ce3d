/*
 * Calls content unless the group can be skipped, moving dirty bits 28–30 to bits 1–3: dirty
 * 0x20000000 yields 4.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer

class ContentSlot(private val dirty: Int, private val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else content.invoke(composer, dirty shr 27 and 0xE)
    }
}
