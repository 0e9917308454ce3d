package com.oblelia.ui.messagepointthreshold

import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.r_2
import androidx.compose.material3.a9_2
import androidx.compose.material3.ik
import androidx.compose.material3.mk
import androidx.compose.runtime.Composer
import androidx.compose.ui.p_2
import app.theme.AppDimens
import com.oblelia.R
import helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e0_2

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

    /**
     * Skipped when the low bits of changed equal 2 and the composer allows skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The size is applied before the click handling, and a new TooltipShowAction is
            // created on every composition.
            val modifier = r_2.n(
                h2.l(p_2.b, AppDimens.iconSize),
                false,
                TooltipShowAction(scope, tooltipState),
                7
            )
            // The content description comes from a string resource, so screen readers can announce
            // the button.
            a9_2.b(
                /**
                 * [androidx.compose.ui.graphics.painter.Painter]
                 */
                e0_2.x(R.drawable.ic_24_info_32dp, composer),

                /**
                 * content description
                 */
                ComposeHelpers.stringResource(R.string.icon_button_more_info, composer),

                /**
                 * [androidx.compose.ui.Modifier]
                 */
                modifier,

                /**
                 * [androidx.compose.ui.graphics.Color]
                 */
                0L,
                composer,
                8,
                8
            )
        }
    }
}
