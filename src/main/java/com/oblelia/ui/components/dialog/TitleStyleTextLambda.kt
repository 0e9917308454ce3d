package com.oblelia.ui.components.dialog

import androidx.compose.material3.xj
import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import app.theme.TypographyStyles

class TitleStyleTextLambda(private val titleRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Default mask 65534 sets bits 1–15, so every slot between the text and the style uses
            // its default. Only the text and DISPLAY_SMALL_LIGHT are explicit.
            xj.b(
                ComposeHelpers.stringRes(titleRes, composer),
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
                TypographyStyles.DISPLAY_SMALL_LIGHT,
                composer,
                0,
                1572864,
                65534
            )
        }
    }
}
