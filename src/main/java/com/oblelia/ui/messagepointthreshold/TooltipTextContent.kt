package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.o1_2
import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import androidx.compose.ui.p_2
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import helpers.ComposeHelpers

/**
 * [TooltipTextContent] class
 *
 * a composable item function which Composes the tooltip content
 */
class TooltipTextContent(
    /**
     * [StringRes]
     *
     * The id of which contains the String value to be composed
     * as a description
     */
    @StringRes private val textRes: Int,
    private val dirty: Int
) : (Composer, Int) -> Unit {

    /**
     * Skipped when the low bits of changed equal 2 and the composer allows skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // modifier for this content
            val modifier = o1_2.s(p_2.b, AppDimens.tooltipHorizontalPadding, AppDimens.tooltipVerticalPadding)

            // text for this content
            val text = ComposeHelpers.stringResource(textRes, composer)

            // The text color is read from the current theme scheme on each composition, next to
            // this fixed tooltipText style.
            val style = TypographyStyles.tooltipText
            xj.b(
                text,
                modifier,

                // color for this content
                ThemeSchemes.currentScheme(composer).tooltipTextColor(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                48,
                1572864,
                65528
            )
        }
    }
}
