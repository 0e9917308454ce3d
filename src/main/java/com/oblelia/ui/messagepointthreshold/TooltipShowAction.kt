@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.oblelia.ui.messagepointthreshold

import androidx.compose.material3.TooltipState as ik
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [TooltipShowAction]
 *
 * Launches a [TooltipShowCoroutine] for [tooltipState] in [scope].
 */
class TooltipShowAction(
    /**
     * [CoroutineScope] for this rich tooltip icon button action
     */
    val scope: CoroutineScope,
    /**
     * [ik] for this rich tooltip icon button action
     */
    val tooltipState: ik
) : () -> Unit {

    /**
     * Each click launches a new coroutine in scope, so the click handler itself never suspends.
     */
    override fun invoke() {
        scope.launch(
            block = TooltipShowCoroutine(
                tooltipState = tooltipState
            )
        )
    }
}
