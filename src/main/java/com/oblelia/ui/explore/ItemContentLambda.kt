/*
 * Lazy-list item slot that gives content an animateItem modifier taken from its LazyItemScope,
 * unless the flag check and the composer allow skipping.
 */
package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ItemContentLambda(
    private val content: (Modifier, Composer, Int) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        var flags = changed
        // If the caller left bits 1-3 unset, compare item with last time: 4 means changed, 2
        // unchanged.
        if ((changed and 0xe) == 0) {
            flags = changed or if (composer.changed(item)) 4 else 2
        }
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(with(item) { Modifier.animateItem() }, composer, 0)
        }
    }
}
