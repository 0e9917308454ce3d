/*
 * Slot that forwards to the caller's navigationIcon lambda with flags taken from the parent's
 * dirty value, and skips the group when the composer allows.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class NavigationIconSlot(
    private val dirty: Int,
    private val navigationIcon: Function2<Composer?, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        if ((p2 and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting right by 6 and masking with 14 keeps three bits of the parent mask, so
            // dirty 448 gives 7, and 7 and 14 gives 6.
            navigationIcon.invoke(composer, dirty shr 6 and 14)
        }
    }
}
