package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import helpers.ComposeHelpers

class TitleResTextLambda(
    private val dirty: Int,
    private val titleRes: Int?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (titleRes != null) {
            // Passes a value from the font package in the third slot, where TitleOnlyTextLambda
            // passes null.
            f5_2.g(
                ComposeHelpers.stringRes(titleRes, composer),
                null,
                androidx.compose.ui.text.font.o_2.J,
                null,
                null,
                0L,
                composer,
                384,
                58
            )
        }
    }
}
