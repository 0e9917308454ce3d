/*
 * Composable slot lambda that draws the textRes string as Text in the TITLE_LARGE_REGULAR style,
 * and skips its body when Compose reports no changed inputs and composition can be skipped.
 */
package com.oblelia.ui.components.dialog

import com.oblelia.ui.util.compose
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import app.theme.TypographyStyles

class BodyTextLambda(private val textRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { Text(ComposeHelpers.stringRes(textRes, composer), style = TypographyStyles.TITLE_LARGE_REGULAR) }
        }
    }
}
