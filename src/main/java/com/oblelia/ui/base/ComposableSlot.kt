/*
 * Draws nothing whatever its kind: every branch only checks whether changed masks to 2 under 0xB
 * while the composer is skipping, and if so skips to the group end; otherwise it returns at once.
 */
package com.oblelia.ui.base

import androidx.compose.runtime.Composer

class ComposableSlot(val kind: Int) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> if ((changed and 0xB) == 2) {
                val composerImpl = composer
                if (composerImpl.skipping) composerImpl.skipToGroupEnd()
            }
            1 -> if ((changed and 0xB) == 2) {
                val composerImpl = composer
                if (composerImpl.skipping) composerImpl.skipToGroupEnd()
            }
            else -> if ((changed and 0xB) == 2) {
                val composerImpl = composer
                if (composerImpl.skipping) composerImpl.skipToGroupEnd()
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    companion object {
        /**
         * Shared instances for kinds 0, 1 and 2; any other kind goes through the else branch,
         * which behaves the same way.
         */
        @JvmField val FIRST = ComposableSlot(0)
        @JvmField val SECOND = ComposableSlot(1)
        @JvmField val THIRD = ComposableSlot(2)
    }
}
