/*
 * Composes a clickable, icon-sized info icon. Clicking it launches a coroutine in the captured
 * scope, and that coroutine shows the captured tooltip state. The click goes through
 * TooltipShowAction, which starts TooltipShowCoroutine, because TooltipState.show suspends and
 * cannot be called from the plain click callback. The icon's content description is a string
 * resource looked up through the passed Composer.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.oblelia.ui.messagepointthreshold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.TooltipState as ik
import androidx.compose.material3.TooltipState as mk
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppDimens
import com.oblelia.R
import helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import com.oblelia.ui.util.compose

/**
 * [TooltipIconButtonContent]
 *
 * Draws the info icon; clicking it shows the tooltip of [tooltipState].
 */
class TooltipIconButtonContent(

    /**
     * [CoroutineScope] for this icon button
     */
    val scope: CoroutineScope,
    tooltipState: mk
) : (Composer, Int) -> Unit {

    /**
     * tooltip state shown on click
     */
    val tooltipState: ik = tooltipState

    override fun invoke(composer: Composer, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3, and a result of 2 means the force bit is clear. So
        // flags 2 or 6 skip when the composer allows skipping, while 3 always composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.size(AppDimens.iconSize).clickable(
                onClick = TooltipShowAction(scope, tooltipState)
            )
            composer.compose { Icon(
                /**
                 * [androidx.compose.ui.graphics.painter.Painter]
                 */
                painterResource(R.drawable.ic_24_info_32dp),

                /**
                 * content description
                 */
                ComposeHelpers.stringResource(R.string.icon_button_more_info, composer),

                /**
                 * [androidx.compose.ui.Modifier]
                 */
                modifier,
            )
            }
        }
    }
}
