/*
 * Lazy-list item body that runs the chatHeader composable, leaving the LazyItemScope unused and
 * forwarding part of the enclosing dirty mask.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ChatHeaderItemContent(
    private val dirty: Int,
    private val chatHeader: (Composer?, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps only bits 1-3 of the captured dirty mask, so a dirty value of 0x1f passes 0xe.
            chatHeader.invoke(composer, dirty and 0xe)
        }
    }
}
