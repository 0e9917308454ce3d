package com.oblelia.ui.messagepointthreshold

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppDimens
import app.theme.ThemeSchemes
import app.theme.TypographyStyles
import app.theme.tooltipTextColor
import com.oblelia.ui.util.compose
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
            val modifier = Modifier.padding(AppDimens.tooltipHorizontalPadding, AppDimens.tooltipVerticalPadding)

            // text for this content
            val text = ComposeHelpers.stringResource(textRes, composer)

            // The text color is read from the current theme scheme on each composition, next to
            // this fixed tooltipText style.
            val style = TypographyStyles.tooltipText
            composer.compose { Text(
                text,
                modifier,

                // color for this content
                ThemeSchemes.currentScheme(composer).tooltipTextColor(),
                style = style
            ) }
        }
    }
}
