/*
 * Adapts a plain footer composable into lazy-list item content, calling it without using the item
 * scope.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun FooterListItem(
    footer: @Composable () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    footer()
}
