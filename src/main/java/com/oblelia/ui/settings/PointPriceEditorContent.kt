/*
 * Composable that shows PointPriceEditor starting from the current threshold, passing the chosen
 * Int to onSaveClick and a cancel to onCancelClick.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import g0.PointPriceEditor

@Composable
private fun PointPriceEditorContent(
    pointPriceThreshold: Int,
    onSaveClick: (Int) -> Unit,
    onCancelClick: () -> Unit,
) {
    PointPriceEditor(
        currentPrice = pointPriceThreshold,
        onCancel = onCancelClick,
        onSave = onSaveClick,
    )
}
