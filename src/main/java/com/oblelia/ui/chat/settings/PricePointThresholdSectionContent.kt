/*
 * Renders the price threshold editing section as a parameterless composable. It uses a fixed
 * threshold plus the save, reset and cancel callbacks, and save takes an integer.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.Composable

private class PricePointThresholdSectionContent(
    private val pointPriceThreshold: Int,
    private val onSaveClick: (Int) -> Unit,
    private val onResetClick: () -> Unit,
    private val onCancelClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PricePointThresholdSection(
            pointPriceThreshold = pointPriceThreshold,
            onSaveClick = onSaveClick,
            onResetClick = onResetClick,
            onCancelClick = onCancelClick
        )
    }
}
