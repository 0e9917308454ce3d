/*
 * Adapts a plain composable into RowScope content, calling it without using the row scope.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal fun SwipeContentSlot(
    content: @Composable () -> Unit,
): @Composable RowScope.() -> Unit = {
    content()
}
