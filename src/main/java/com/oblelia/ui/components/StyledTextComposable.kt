/*
 * Composable lambda that passes the stored text, modifier, font weight, alignment, style and line
 * height, with the Composer it receives, to f5_2.g. The incoming flags are ignored. The stored
 * changed flags go on with the lowest bit set, and default is passed as it is.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.internal.measurement.f5_2

class StyledTextComposable(
    private val text: String,
    private val modifier: Modifier,
    private val fontWeight: FontWeight?,
    private val textAlign: TextAlign?,
    private val style: TextStyle,
    private val lineHeight: Long,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignoredFlags: Int) {
        f5_2.g(
            text,
            modifier,
            fontWeight,
            textAlign,
            style,
            lineHeight,
            composer,
            changed or 1,
            default,
        )
    }
}
