/*
 * Renders SelectionCount with the held count and composable button each time it is invoked.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

internal class SelectionCountContent(
    private val selectedCount: Int,
    private val button: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        SelectionCount(selectedCount, button)
    }
}
