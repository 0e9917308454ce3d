package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import helpers.ComposeHelpers

class TextContentLambda(
    private val textRes: Int?,
    private val text: String?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The stringRes read has its own replaceable group because it runs only when textRes is
        // non-null.
        composer.startReplaceableGroup(-31318211)
        val resText = if (textRes != null) ComposeHelpers.stringRes(textRes, composer) else null
        composer.endReplaceableGroup()
        // A resource string takes priority over the literal text. If both are null, nothing is
        // drawn.
        val finalText = resText ?: text
        if (finalText != null) {
            f5_2.g(
                finalText,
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
