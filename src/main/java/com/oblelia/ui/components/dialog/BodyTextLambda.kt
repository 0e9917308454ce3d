package com.oblelia.ui.components.dialog

import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import app.theme.TypographyStyles

class BodyTextLambda(private val textRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default mask 65534 sets bits 1–15, so every slot between the text and the style uses
            // its default. Only the text and TITLE_LARGE_REGULAR are explicit.
            xj.b(
                ComposeHelpers.stringRes(textRes, composer),
                null,
                0L,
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
                TypographyStyles.TITLE_LARGE_REGULAR,
                composer,
                0,
                1572864,
                65534
            )
        }
    }
}
