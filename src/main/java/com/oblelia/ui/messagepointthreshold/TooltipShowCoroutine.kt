@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.oblelia.ui.messagepointthreshold

import androidx.compose.material3.TooltipState as ik
import kotlinx.coroutines.CoroutineScope

/**
 * [TooltipShowCoroutine]
 *
 * Shows the tooltip of [tooltipState].
 */
class TooltipShowCoroutine(

    /**
     * state for this coroutine
     */
    val tooltipState: ik
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
