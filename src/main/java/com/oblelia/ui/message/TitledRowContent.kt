/*
 * Holds a row's modifier, title, trailing icon resource, three composable slots and click handler,
 * and draws TitledRow with them on invoke in the same order.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import composables.TitledRow

private class TitledRowContent(
    private val modifier: Modifier,
    private val title: String,
    private val trailingIconResId: Int,
    private val afterContent: @Composable () -> Unit,
    private val beforeContent: @Composable () -> Unit,
    private val textContent: @Composable () -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TitledRow(modifier, title, trailingIconResId, afterContent, beforeContent, textContent, onClick)
    }
}
