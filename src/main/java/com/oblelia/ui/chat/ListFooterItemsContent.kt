/*
 * Lazy-list item body for footer entries: a spacer, then the composable at index in
 * listFooterItems, called with zero flags. index must be below the list's size.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ListFooterItemsContent(private val listFooterItems: List<Function2<Composer, Int, Unit>>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Without a flag from the caller, composer.changed(index) decides, so the row may skip
        // only when index is unchanged.
        val changedWithIndex = if ((changed and 0x70) == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else {
            changed
        }
        if ((changedWithIndex and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ChatItemSpacer.Spacer(composer)
            listFooterItems.get(index).invoke(composer, 0)
        }
    }
}
