/*
 * Composable function object that captures tab positions, the selected index and a color as Long,
 * then forwards all three unchanged to TabIndicatorRow each time it is invoked.
 */
package com.oblelia.ui.components

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import composables.TabIndicatorRow

class TabIndicatorContent(
    private val tabPositions: List<TabPosition>,
    private val selectedTabIndex: Int,
    private val color: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TabIndicatorRow(tabPositions, selectedTabIndex, color)
    }
}
