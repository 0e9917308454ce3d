package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import helpers.ComposeHelpers

class TitleOnlyTextLambda(
    private val dirty: Int,
    private val titleRes: Int?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (titleRes != null) {
            // Every style slot is null here, unlike TitleResTextLambda, which passes a font value.
            f5_2.g(
                ComposeHelpers.stringRes(titleRes, composer),
                null,
                null,
                null,
                null,
                0L,
                composer,
                0,
                62
            )
        }
    }
}
