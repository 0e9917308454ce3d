/*
 * Text slot that takes its string from textRes when that is set and from text otherwise, then
 * hands the string to f5_2.g; when both are null it draws nothing.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.f5_2
import androidx.compose.ui.res.stringResource
import com.oblelia.ui.util.compose

class TextContentLambda(
    private val textRes: Int?,
    private val text: String?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.compose {
            val resText = if (textRes != null) stringResource(textRes) else null
            // The resource always wins: with textRes set and text = "Hi" the resource string is
            // shown, while textRes = null shows "Hi".
            val finalText = resText ?: text
            if (finalText != null) {
                f5_2.g(finalText)
            }
        }
    }
}
