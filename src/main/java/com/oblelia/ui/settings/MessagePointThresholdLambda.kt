package com.oblelia.ui.settings

import androidx.compose.foundation.layout.f0_2
import androidx.compose.runtime.Composable
import composables.MessagePointThreshold

/**
 * The threshold is captured at construction, so the row shows a new value only after a new
 * instance is built.
 */
class MessagePointThresholdLambda(
    private val defaultMessagePointPriceThreshold: Int,
    private val onEditDefaultMessagePointThresholdClick: () -> Unit
) : @Composable (f0_2) -> Unit {
    @Composable
    override fun invoke(scope: f0_2) {
        MessagePointThreshold(
            defaultMessagePointPriceThreshold = defaultMessagePointPriceThreshold,
            onEditDefaultMessagePointThresholdClick = onEditDefaultMessagePointThresholdClick
        )
    }
}
