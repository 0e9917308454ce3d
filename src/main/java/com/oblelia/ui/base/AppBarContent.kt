/*
 * Calls appBar unless the group can be skipped, moving dirty bits 16–18 to bits 1–3: dirty 0x20000
 * yields 4.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer

class AppBarContent(private val dirty: Int, private val appBar: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else appBar(composer, dirty shr 15 and 0xE)
    }
}
