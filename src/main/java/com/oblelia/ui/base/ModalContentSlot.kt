/*
 * Calls modalContent unless the group can be skipped, moving dirty bits 19–21 to bits 1–3: dirty
 * 0x100000 yields 4.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer

class ModalContentSlot(private val dirty: Int, private val modalContent: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else modalContent.invoke(composer, dirty shr 18 and 0xE)
    }
}
