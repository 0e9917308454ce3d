/*
 * Adapts a plain composable header to the lazy list item signature: it ignores the LazyItemScope
 * and simply invokes the header.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ChatListHeaderItemLambda(
    private val header: @Composable () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        header()
    }
}
