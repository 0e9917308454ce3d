/*
 * Shows MessagePointThreshold inside a column with a threshold and edit-click handler fixed at
 * construction.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import composables.MessagePointThreshold

class MessagePointThresholdLambda(
    private val defaultMessagePointPriceThreshold: Int,
    private val onEditDefaultMessagePointThresholdClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both values are captured once, so showing a new threshold needs a new instance of this
        // class.
        MessagePointThreshold(
            defaultMessagePointPriceThreshold = defaultMessagePointPriceThreshold,
            onEditDefaultMessagePointThresholdClick = onEditDefaultMessagePointThresholdClick
        )
    }
}
